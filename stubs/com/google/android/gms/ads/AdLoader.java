// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Stand-in native ad loader: each requested ad is an empty NativeAd (no text, no media) handed to
 * the forNativeAd listener on the main looper. Its AdListener.onAdImpression and paid event
 * (0 micros "USD") follow when the ad is set on a NativeAdView, as with the SDK.
 */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        // Every requested ad is delivered here, and at least one even for zero or less, whereas
        // the SDK loads at most five and may deliver fewer.
        int count = Math.max(1, maxNumberOfAds);
        for (int i = 0; i < count; i++) {
            StandInAds.post(() -> {
                if (nativeAdLoadedListener != null) {
                    nativeAdLoadedListener.onNativeAdLoaded(new StandInNativeAd(adListener));
                }
            });
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK applies them to the ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The empty native ad: every asset is null. */
    private static final class StandInNativeAd extends NativeAd {
        private final AdListener adListener;
        private OnPaidEventListener onPaidEventListener;
        private boolean impressionRecorded;
        private boolean destroyed;

        StandInNativeAd(AdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.onPaidEventListener = listener;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        @Override
        protected void onStandInDisplayed() {
            if (impressionRecorded || destroyed) return;
            impressionRecorded = true;
            StandInAds.post(() -> {
                if (adListener != null) adListener.onAdImpression();
            });
            StandInAds.post(() -> StandInAds.reportPaid(onPaidEventListener));
        }
    }
}
