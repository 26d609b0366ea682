// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: a banner size in dp (the stand-in banner does not read it). */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * Both sizes are dropped here, whereas the SDK's AdSize keeps them for getWidth and getHeight.
     */
    public AdSize(int width, int height) {}

    /** Stand-in: an anchored adaptive banner of the given width, 50 dp high (90 dp from 728 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }
}
