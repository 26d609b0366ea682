/*
 * Loads and shows a single interstitial ad, gated by the base class's allow check and by a minimum
 * interval stored in AdsManager. loadAd fetches an ad and attaches revenue tracking to it. When no
 * ad can be shown, showAd calls onAdsClosed at once. Otherwise it installs full-screen callbacks
 * that report the outcome, clear the used ad and start the next load.
 */
package fxc.dev.fox_ads.interstitlaAd

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

class InterstitialAdUtils (
    private val interstitialAdId: String,
    private val adsManager: AdsManager,
    premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager,
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * Set when a load succeeds. Cleared on a load failure and after the ad is dismissed or fails
     * to show, so each displayed ad is replaced by a fresh load.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoaded: Boolean = false
    /**
     * Stays true from the show call until the SDK reports that the ad showed, failed or was
     * dismissed. While it is true, showAd returns without calling either callback.
     */
    private var isStartShowingAd: Boolean = false


    fun loadAd(context: Context) {
        // When ads are not allowed, no request is made and the current ad is kept.
        if (!getAppAllowShowAd()) return

        InterstitialAd.load(
            context, interstitialAdId, getDefaultAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.d("Ad was loaded.")
                    this@InterstitialAdUtils.mInterstitialAd = interstitialAd

                    mInterstitialAd?.trackAdRevenueOnPaid(trackingManager)
                    mAdIsLoaded = true
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.e(
                        "Ad failed to load, domain: ${adError.domain}, code: ${adError.code},"
                                + " message: ${adError.message}."
                    )
                    this@InterstitialAdUtils.mInterstitialAd = null
                    mAdIsLoaded = false
                }
            }
        )
    }


    fun showAd(activity: Activity?, onAdsShowed: () -> Unit, onAdsClosed: () -> Unit) {
        // A call made while an ad is still starting is dropped without invoking onAdsShowed or
        // onAdsClosed.
        if (isStartShowingAd) return

        if (!getAppAllowShowAd()) {
            onAdsClosed()
            return

        }

        if (activity == null) {
            onAdsClosed()
            return
        }

        if (mInterstitialAd == null) {
            Timber.d("The interstitial ad wasn't ready yet.")
            // Starts a load for a later call, while this call continues without an ad.
            loadAd(activity)
            onAdsClosed()
            return
        }

        // Skip the ad if the minimum interval since the last interstitial hasn't passed yet
        if (System.currentTimeMillis() - adsManager.lastTimeShowInterstitialAd < adsManager.timeIntervalShowInterstitialAd.inWholeMilliseconds) {
            // For example, with a 30 s interval and a last show 10 s ago, 10000 < 30000, so this
            // call is skipped and the loaded ad is kept.
            onAdsClosed()
            return
        }


        // The callbacks are attached before show so that every outcome clears the flag and reaches
        // the caller.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Timber.d("Ad was dismissed.")
                mInterstitialAd = null
                isStartShowingAd = false
                onAdsClosed()
                // Loading again right after dismissal means the next showAd call can find an ad
                // ready.
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.e("Ad failed to show.")
                mInterstitialAd = null
                isStartShowingAd = false
                onAdsClosed()
                loadAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                Timber.d("Ad showed fullscreen content.")
                // The interval is measured from the moment the ad appears, not from when it
                // closes.
                adsManager.updateLastTimeShowInterstitialAd(System.currentTimeMillis())
                isStartShowingAd = false
                onAdsShowed()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                trackingManager.logCustomEvent(adjustTokenConstants.INTER_AD_CLICK, null)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                trackingManager.logCustomEvent(adjustTokenConstants.INTER_AD_IMPRESSION, null)
            }
        }

        isStartShowingAd = true
        mInterstitialAd?.show(activity)
    }
}
