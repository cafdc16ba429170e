// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): an ad
// request, built with AdRequest.Builder().build(); it carries nothing, since no ad is fetched.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
