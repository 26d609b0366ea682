// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in: stand-in native ads have no media, so NativeAd.getMediaContent() answers null. */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();

    void setMainImage(Drawable drawable);
}
