// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.StandInAds;

/**
 * Stand-in: load always succeeds with an empty ad; show(activity) reports shown, impression,
 * a paid event (0 micros "USD") and dismissed at once, all on the main looper. A second show
 * reports a failed show.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final StandInAds.FullScreenAdState state = new StandInAds.FullScreenAdState() {
        @Override
        protected FullScreenContentCallback callback() {
            return fullScreenContentCallback;
        }

        @Override
        protected OnPaidEventListener paidListener() {
            return onPaidEventListener;
        }
    };

    InterstitialAd() {}

    /**
     * Ignores the unit id and request and never calls a load failure, unlike the SDK, which asks
     * for an ad and can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback loadCallback) {
        StandInAds.post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * The activity is ignored; the SDK presents the ad over it.
     */
    public void show(Activity activity) {
        StandInAds.showFullScreen(state, null);
    }
}
