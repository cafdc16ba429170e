// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the result
// of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
