// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): what an ad
// response tells of the network that served it. No ad loads here, so none is ever made.
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    /** May be null. */
    public abstract String getMediationAdapterClassName();
}
