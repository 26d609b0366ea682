/*
 * Creates a fresh AdView for each request, sized either fixed or adaptive, and hands it to
 * loadBanner. loadBanner attaches listeners and revenue tracking, replaces the container's
 * contents, then starts the load. Each call therefore drops the previous banner. A subscribed user
 * gets no banner and the container is left untouched.
 */
package fxc.dev.fox_ads.bannerAd

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * Puts a new banner into the container (replacing what it held) and loads it. Nothing happens
 * when ads are not allowed.
 */
class BannerAdUtils(
    private val adUnitIdNormal: String,
    adUnitIdLarge: String,
    premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * The banner is built on activity, else context, else the container's context.
     */
    fun loadBannerWithSize(
        container: ViewGroup,
        adSize: AdSize,
        adUnitId: String = adUnitIdNormal,
        activity: Activity? = null,
        context: Context? = null
    ) {
        if (!getAppAllowShowAd()) return
        // The first non-null of these three contexts is used.
        val adView = AdView(activity ?: context ?: container.context)
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId
        loadBanner(container, adView)
    }

    /**
     * The banner spans the screen width in the current orientation.
     */
    fun loadAdaptiveBanner(container: ViewGroup, adUnitId: String, activity: Activity) {
        if (!getAppAllowShowAd()) return
        val displayMetrics = activity.resources.displayMetrics
        // Converts pixels to dp; for example, 1080 px at density 2.625 gives 411 dp.
        val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val adView = AdView(activity)
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth))
        adView.adUnitId = adUnitId
        loadBanner(container, adView)
    }

    private fun loadBanner(container: ViewGroup, adView: AdView) {
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.e("Banner failed to load: ${adError.message}.")
            }

            override fun onAdClicked() {
                trackingManager.logCustomEvent(adjustTokenConstants.BANNER_AD_CLICK, null)
            }

            override fun onAdImpression() {
                trackingManager.logCustomEvent(adjustTokenConstants.BANNER_AD_IMPRESSION, null)
            }
        }
        adView.trackAdRevenueOnPaid(trackingManager)
        // The old banner is removed before the new one is added, so the container holds exactly
        // one.
        container.removeAllViews()
        container.addView(adView)
        // The load starts only after the view is attached and its listeners are set, so no
        // callback is missed.
        adView.loadAd(getDefaultAdRequest())
    }
}
