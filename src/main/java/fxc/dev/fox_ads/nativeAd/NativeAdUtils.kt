/*
 * Requests AdMob native ads through an AdLoader built on the application context, and attaches
 * revenue, click and impression tracking to each ad. loadAd is the shared path. It gives up when
 * the base class disallows ads; otherwise it builds muted-video options and a listener, and passes
 * every loaded ad to its callback after revenue tracking is attached. loadAds uses it for the
 * configured ad unit and gathers the results in nativeAds.
 */
package fxc.dev.fox_ads.nativeAd

import android.app.Application
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Loads native ads with the application context, so they can be loaded before their screen
 * exists.
 */
class NativeAdUtils(
    private val adUnitID: String,
    private val application: Application,
    premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * Grows by one for every ad loadAds receives, in the order the ads load.
     */
    private val nativeAds = mutableListOf<NativeAd>()

    /**
     * Loads native ads for the default ad unit and keeps them.
     */
    fun loadAds() {
        loadAd(adUnitID) { nativeAds += it }
    }

    /**
     * onAdLoaded runs once per loaded ad; a failed load is only logged.
     */
    internal fun loadAd(adUnitId: String, onAdLoaded: (NativeAd) -> Unit) {
        // With ads disallowed nothing is requested and onAdLoaded never runs, so the caller sees
        // neither an ad nor an error.
        if (!getAppAllowShowAd()) {
            Timber.d("App not allow to show ad.")
            return
        }

        // Video assets start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Timber.e("Ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
            }

            // Clicks and impressions are sent as Adjust events without revenue. Money is reported
            // separately, through the paid-event listener attached on load.
            override fun onAdClicked() {
                super.onAdClicked()
                trackingManager.logCustomEvent(
                    eventToken = adjustTokenConstants.NATIVE_AD_CLICK,
                    revenue = null
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                trackingManager.logCustomEvent(
                    eventToken = adjustTokenConstants.NATIVE_AD_IMPRESSION,
                    revenue = null
                )
            }
        }
        val adLoader = AdLoader.Builder(application, adUnitId)
            .forNativeAd { ad ->
                Timber.d("Loaded nativeAd = $ad.")
                // Revenue tracking is attached before the callback, so it is in place before the
                // caller can show the ad.
                ad.trackAdRevenueOnPaid(trackingManager = trackingManager)
                onAdLoaded(ad)
            }
            .withAdListener(adListener)
            .withNativeAdOptions(adOptions)
            .build()
        // Each call makes one request; loadAd can be called again for more ads.
        adLoader.loadAd(getDefaultAdRequest())
    }
}
