/*
 * Holds at most one loaded app open ad and shows it when the app comes to the foreground. Three
 * flags guard the work: isLoadingAd stops parallel loads, isShowingAd stops a second show, and
 * isPauseShowAd lets callers skip showing for a while. Showing is also coordinated with
 * AdsManager: it is refused while another full-screen ad is up, and AdsManager is told when this
 * ad starts and ends, along with the time it was dismissed. Every dismissal or failed show drops
 * the ad and starts loading the next one.
 */
package fxc.dev.fox_ads.appOpenAd

import android.app.Activity
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_ads.nativeAd.FullScreenNativeAdActivity
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Shows the loaded app open ad when the app comes to the foreground, over the activity then on
 * screen, unless showing is paused, another full-screen ad is up, or ads are not allowed.
 */
class AppOpenAdUtils(
    private val adUnitID: String,
    application: Application,
    premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
        private set
    /**
     * While true, showAdIfAvailable returns at once; loading is not affected.
     */
    private var isPauseShowAd = false

    fun setPauseShowAd(isPause: Boolean) {
        isPauseShowAd = isPause
    }

    /**
     * Does nothing while an ad is loading or loaded.
     */
    fun loadAd(context: Context) {
        if (!getAppAllowShowAd()) return
        if (isLoadingAd || appOpenAd != null) return

        // Set before the asynchronous load, so calls made while it runs return early.
        isLoadingAd = true
        AppOpenAd.load(
            context, adUnitID, getDefaultAdRequest(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Timber.d("App open ad was loaded.")
                    appOpenAd = ad
                    ad.trackAdRevenueOnPaid(trackingManager)
                    // Cleared only after the ad is stored, so a later loadAd sees the stored ad
                    // and returns.
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.e("App open ad failed to load: ${loadAdError.message}.")
                    // With no ad stored, the next loadAd or foreground event tries again.
                    isLoadingAd = false
                }
            }
        )
    }

    /**
     * Called when the app comes to the foreground (MainApplication.onStart).
     */
    fun showAdIfAvailable(activity: Activity) {
        // The cheap local checks come first, then the subscription check, then the shared
        // full-screen state.
        if (isPauseShowAd || isShowingAd) return
        if (!getAppAllowShowAd()) return
        val adsManager = AdsManager.instance
        if (adsManager.checkIsShowingFullScreenAd() || activity is FullScreenNativeAdActivity) {
            Timber.d("Another full screen ad is being displayed.")
            return
        }
        val ad = appOpenAd
        // A missing ad starts a load and shows nothing this time; the ad that loads waits for the
        // next foreground event.
        if (ad == null) {
            loadAd(activity)
            return
        }

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // An app open ad can be shown once, so it is dropped and the next one loaded.
                appOpenAd = null
                isShowingAd = false
                adsManager.updateIsShowingFullScreenAd(isShowingAd = false)
                // Only a completed showing records a time in AdsManager; a failed show below does
                // not.
                adsManager.updateLastTimeShowOpenAd(System.currentTimeMillis())
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Timber.e("App open ad failed to show: ${adError.message}.")
                appOpenAd = null
                isShowingAd = false
                adsManager.updateIsShowingFullScreenAd(isShowingAd = false)
                loadAd(activity)
            }

            override fun onAdClicked() {
                trackingManager.logCustomEvent(adjustTokenConstants.OPEN_AD_CLICK, null)
            }

            override fun onAdImpression() {
                trackingManager.logCustomEvent(adjustTokenConstants.OPEN_AD_IMPRESSION, null)
            }
        }
        // Both flags are set before show, so a foreground event during the ad returns early, and
        // other formats see a full-screen ad as up.
        isShowingAd = true
        adsManager.updateIsShowingFullScreenAd(isShowingAd = true)
        ad.show(activity)
    }
}
