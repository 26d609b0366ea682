// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in: an empty native ad. Every text asset, the icon, the star rating and the media content
 * are null. Instances come from the AdLoader stand-in.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /**
     * Not part of the SDK: NativeAdView.setNativeAd calls this so the ad reports its impression
     * and paid event once, as the SDK does when the ad is displayed.
     */
    protected void onStandInDisplayed() {}
}
