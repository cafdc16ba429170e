// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): called once
// MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
