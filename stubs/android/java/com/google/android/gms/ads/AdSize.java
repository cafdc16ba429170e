// Stand-in for Google Mobile Ads SDK (play-services-ads, not served from Maven Central): a banner
// size in dp, as AdSize(width, height).
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
