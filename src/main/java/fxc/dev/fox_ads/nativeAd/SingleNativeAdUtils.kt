/*
 * Loads native ads on request for a given activity and hands each loaded ad to the caller's
 * onAdLoaded instead of storing it. A call checks premium state and consent, then resolves adId as
 * a string resource into the ad unit id. It builds an AdLoader that logs clicks and impressions
 * and tracks paid revenue. An ad that arrives after its activity has gone away is destroyed
 * instead of being delivered. A load of more than one ad uses the multi-ad request.
 */
package fxc.dev.fox_ads.nativeAd

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_ads.ump.GoogleMobileAdsConsentManager
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

internal class SingleNativeAdUtils(
    private val premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager,
    private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * Each ad passed to onAdLoaded becomes the caller's to destroy. onLoadFailed is called for a
     * consent block or a load error.
     */
    fun loadAd(
        activity: Activity,
        adId: Int,
        numberOfAdsToLoad: Int = 1,
        onLoadFailed: () -> Unit,
        onAdLoaded: (NativeAd) -> Unit
    ) {
        // Unlike the consent check below, this return calls neither callback, so a caller waiting
        // on one of them gets no answer.
        if (!getAppAllowShowAd()) {
            Timber.d("App not allow to show ad.")
            return
        }

        if (!googleMobileAdsConsentManager.canRequestAds) {
            Timber.d("Mobile Ads consent manager cannot request ads.")
            onLoadFailed()
            return
        }

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Timber.e("Ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
                onLoadFailed()
            }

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
        // adId is a string resource id, and its text is used as the ad unit id.
        val adLoader = AdLoader.Builder(activity, "${activity.resources.getString(adId)}")
            .withAdListener(adListener)
            .withNativeAdOptions(adOptions)
            .forNativeAd { ad ->
                Timber.d("Loaded nativeAd = $ad.")
                ad.trackAdRevenueOnPaid(trackingManager = trackingManager)
                // The callback can arrive after the screen is gone or being recreated. Such an ad
                // is destroyed rather than delivered to that activity.
                if (!activity.isDestroyed
                    && !activity.isFinishing
                    && !activity.isChangingConfigurations
                ) {
                    onAdLoaded(ad)
                } else {
                    ad.destroy()
                }
            }
            .build()
        // With numberOfAdsToLoad = 3, loadAds is used and forNativeAd may run up to three times,
        // calling onAdLoaded once per ad. A value of 1, 0 or less falls through to a single
        // loadAd.
        if (numberOfAdsToLoad > 1) adLoader.loadAds(
            getDefaultAdRequest(),
            numberOfAdsToLoad,
        )
        else adLoader.loadAd(getDefaultAdRequest())
    }
}
