// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the result
// of a full-screen ad load; the loads of this stand-in always end in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
