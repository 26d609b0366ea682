// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: there is nothing to initialize. */
public class MobileAds {
    private MobileAds() {}

    /**
     * Does nothing, unlike the SDK, which starts initializing here.
     */
    public static void initialize(Context context) {}
}
