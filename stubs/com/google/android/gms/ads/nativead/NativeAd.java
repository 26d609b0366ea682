// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: an empty native ad. Every text asset, the icon, the star rating and the media content
 * are null; the image list is empty. Instances come from the AdLoader stand-in.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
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

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return StandInAds.emptyResponseInfo();
    }

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /**
     * Not part of the SDK: NativeAdView.setNativeAd calls this so the ad reports its impression
     * and paid event once, as the SDK does when the ad is displayed.
     */
    protected void onStandInDisplayed() {}
}
