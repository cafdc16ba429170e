// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the banner
// view. It is an empty FrameLayout (built in code or from XML) that keeps its size and unit id and
// loads no ad, so nothing shows in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads no ad: this build has no ad service. */
    public void loadAd(AdRequest adRequest) {
        Log.d("AdView", "No ad loaded for " + adUnitId + " (" + adSize + ")");
    }
}
