/*
 * Keeps one process-wide manager that preloads an AdMob interstitial when it is created and shows
 * it on demand. When AdMob cannot show, it falls back to an in-house app promo dialog from
 * FoxAdsManager. showInterstitialAd chooses the path: with ads disabled it calls back at once;
 * with a loaded ad and the delay passed it uses AdMob; otherwise it shows the fox dialog if
 * allowed, or else calls back. lastShowInterstitialAds is shared by both paths, so either kind of
 * ad starts the delay window. After an AdMob ad is dismissed or fails to show, the held ad is
 * cleared and a new one is loaded.
 */
package com.jalvazo.foxcode_framework.ads.google

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.jalvazo.foxcode_framework.ads.fox.FoxAdsManager
import com.jalvazo.foxcode_framework.ads.fox.FoxAppAdsDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Calendar
import android.app.Activity

/**
 * delayShowInterstitialAd is in seconds, since canShowAdmobInterstitialAd multiplies it by 1000 to
 * compare it with milliseconds.
 */
class InterstitialAdManager private constructor(
    private var context: Context,
    private var adsInterstitialId: String,
    private var delayShowInterstitialAd: Int = 30
) {

    /**
     * Holds epoch milliseconds of the last AdMob show or fox dialog. Zero means never shown, so
     * the first delay check passes.
     */
    private var lastShowInterstitialAds = 0L
    /**
     * Holds the loaded ad until it is shown, and is set to null on dismissal so the same ad is not
     * reused.
     */
    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var isIntersShow = false
    /**
     * Set to true just before show() and cleared by the dismiss and failure callbacks; readable
     * through isInterstitialShowing().
     */
    private var isInterstitialShowing = false

    /**
     * Loading begins as soon as getInstance first builds the manager, so an ad may be ready by the
     * first show request.
     */
    init {
        loadAdmobInterstitialAd()
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun showInterstitialAd(activity: FragmentActivity, closeListener: () -> Unit) {
        if (!AdmobManager.getInstance().isShowAds()) {
            closeListener()
            return
        }
        // Requires both a loaded ad and enough elapsed time; missing either one sends the flow to
        // the fox fallback.
        if (canShowAdmobInterstitialAd()) {
            showAdmobInterstitialAd(activity, closeListener)
        } else {
            if (FoxAdsManager.getInstance(activity).canShowFoxAppAds()) {
                // Any exception from the fox path still calls closeListener, so the caller's flow
                // continues.
                try {
                    showFoxAds(activity, closeListener)
                } catch (ex: Exception) {
                    closeListener()
                }
            } else {
                closeListener()
            }
        }
    }

    private fun showFoxAds(activity: FragmentActivity, closeListener: () -> Unit) {
        try {
            // The timestamp is set before the dialog is created, so a fox ad also restarts the
            // AdMob delay window.
            lastShowInterstitialAds = Calendar.getInstance().timeInMillis
            FoxAppAdsDialog.newInstance(
                activity.supportFragmentManager,
                FoxAdsManager.getInstance(activity).getRandomFoxApp(),
                closeListener
            )
        } catch (ex: Exception) {
            closeListener()
        }
    }

    fun setInterstitialShowing(isShowing: Boolean = true) {
        isInterstitialShowing = isShowing
    }

    fun isInterstitialShowing(): Boolean {
        return isInterstitialShowing
    }

    /**
     * The callback is installed again on every call, so it captures this call's closeListener.
     * When interstitialAd is null, no callback is installed and show is not invoked.
     */
    internal fun showAdmobInterstitialAd(activity: Activity, closeListener: () -> Unit) {
        if (interstitialAd != null) {
            interstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                    // A successful show restarts the delay measured by canShowAdmobInterstitialAd.
                    lastShowInterstitialAds = Calendar.getInstance().timeInMillis
                    isIntersShow = true
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad was dismissed.")
                    isIntersShow = true
                    // Set to null before reloading so a dismissed ad cannot be shown again, and
                    // canShowAdmobInterstitialAd reports false until the new load finishes.
                    interstitialAd = null
                    setInterstitialShowing(false)
                    closeListener()
                    loadAdmobInterstitialAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d(TAG, "Ad failed to show.")
                    isIntersShow = false
                    setInterstitialShowing(false)
                    closeListener()
                    loadAdmobInterstitialAd()

                }
            }
        }
        // The flag is set before show() is requested. onAdDismissedFullScreenContent and
        // onAdFailedToShowFullScreenContent clear it.
        setInterstitialShowing()
        interstitialAd?.show(activity)
    }

    /**
     * Background preload, used at init and after each AdMob ad closes. A success only replaces
     * interstitialAd; a failure is only logged and is not retried here.
     */
    private fun loadAdmobInterstitialAd() {
        Log.d(TAG, "loadAdmobInterstitialAd: ")
        InterstitialAd.load(
            context,
            adsInterstitialId,
            getAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, adError.message)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "InterstitialAds was loaded.")
                    interstitialAd = ad
                }
            })
    }

    /**
     * A variant that shows the ad as soon as it loads. PreloadAdDialog is dismissed whether the
     * load succeeds or fails, and a failed load calls closeListener. Nothing is requested if the
     * activity is finishing.
     */
    private fun loadAdmobInterstitialAd(activity: FragmentActivity, closeListener: () -> Unit) {
        if (isLoading) {
            return
        }
        if (!activity.isFinishing) {
            InterstitialAd.load(
                context,
                adsInterstitialId,
                getAdRequest(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.message)
                        // Loading finished, close the preload dialog.
                        PreloadAdDialog.getInstance(activity).dismissDialog()
                        closeListener()
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d(TAG, "InterstitialAds was loaded.")
                        interstitialAd = ad
                        PreloadAdDialog.getInstance(activity).dismissDialog()
                        showAdmobInterstitialAd(activity, closeListener)
                    }
                })
        }


    }

    private fun canShowAdmobInterstitialAd(): Boolean {
        // Example: with a delay of 30, the limit is 30000 ms, so an ad last shown at time t can be
        // shown again only once more than 30000 ms have passed.
        return interstitialAd != null && Calendar.getInstance().timeInMillis - lastShowInterstitialAds > delayShowInterstitialAd * 1000
    }

    companion object {

        private const val TAG = "InterstitialAdHelper"

        private var instance: InterstitialAdManager? = null

        /**
         * The first call fixes context, ad unit id and delay. Later calls return that same
         * instance and ignore their own arguments.
         */
        fun getInstance(
            context: Context,
            adsInterstitialId: String,
            delayShowInterstitialAd: Int
        ): InterstitialAdManager {
            if (instance == null)
                instance =
                    InterstitialAdManager(context, adsInterstitialId, delayShowInterstitialAd)
            return instance!!
        }
    }
}
