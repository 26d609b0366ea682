// Stand-in for Google Mobile Ads (not served here): loads succeed with empty ads; no network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Not part of the SDK: helpers shared by the Google Mobile Ads stand-ins (main-looper delivery,
 * the zero "USD" paid value, the show sequence of full-screen ads).
 */
public final class StandInAds {
    private StandInAds() {}

    /** Runs the callback on the main looper, like the SDK delivers its callbacks. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static AdValue zeroUsd() {
        return new AdValue("USD", 0L);
    }

    /** Reports a paid event of 0 micros "USD" to the listener, if any. */
    public static void reportPaid(OnPaidEventListener listener) {
        if (listener != null) listener.onPaidEvent(zeroUsd());
    }

    /**
     * A full-screen ad's show: shown, impression, paid, then (before dismissed) the optional extra
     * step (the reward), then dismissed, each posted on the main looper. The callback and paid
     * listener are read when each step runs. If the ad was shown already it reports a failed show.
     */
    public static void showFullScreen(
            final FullScreenAdState state, final Runnable beforeDismiss) {
        if (state.shown) {
            post(() -> {
                FullScreenContentCallback cb = state.callback();
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(new AdError(
                            1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        state.shown = true;
        post(() -> {
            FullScreenContentCallback cb = state.callback();
            if (cb != null) cb.onAdShowedFullScreenContent();
        });
        post(() -> {
            FullScreenContentCallback cb = state.callback();
            if (cb != null) cb.onAdImpression();
        });
        post(() -> reportPaid(state.paidListener()));
        if (beforeDismiss != null) post(beforeDismiss);
        // Dismissed follows straight after the other steps, whereas the SDK reports it only when
        // the user closes the ad.
        post(() -> {
            FullScreenContentCallback cb = state.callback();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }

    /** Not part of the SDK: what a full-screen stand-in ad exposes to showFullScreen. */
    public abstract static class FullScreenAdState {
        boolean shown;

        protected abstract FullScreenContentCallback callback();

        protected abstract OnPaidEventListener paidListener();
    }
}
