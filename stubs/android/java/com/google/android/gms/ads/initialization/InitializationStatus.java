// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the state
// handed to the initialization listener; the code reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
