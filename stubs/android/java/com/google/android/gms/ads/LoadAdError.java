// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): the error
// that every ad load of this stand-in reports, since it loads no ad.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The SDK's "no fill" code: the request was valid but no ad was returned. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load here, to be posted on the main looper like a network reply. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }
}
