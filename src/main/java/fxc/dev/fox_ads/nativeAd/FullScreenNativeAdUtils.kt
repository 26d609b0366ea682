/*
 * Loads one native ad ahead of time and shows it full screen through FullScreenNativeAdActivity.
 * loadAd fills nativeAd after the premium and consent checks. showAd runs its gates: premium,
 * consent, pacing intervals read from AdsManager, and whether an ad is loaded. If any gate fails
 * it calls onAdsClosed at once; otherwise it marks AdsManager as showing a full-screen ad and
 * starts the activity with the type's ordinal. The internal onAdsClosed() records the show time,
 * destroys the ad and preloads the next one, so loadAd, showAd and onAdsClosed() form a repeating
 * cycle that shares nativeAd and the stored close callback.
 */
package fxc.dev.fox_ads.nativeAd

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.AdsManager
import fxc.dev.fox_ads.R
import fxc.dev.fox_ads.base.BaseAdUtils
import fxc.dev.fox_ads.extensions.trackAdRevenueOnPaid
import fxc.dev.fox_ads.ump.GoogleMobileAdsConsentManager
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber

/**
 * The type decides which pacing rules showAd applies and which timestamp onAdsClosed() updates,
 * and its ordinal is passed to the activity.
 */
internal class FullScreenNativeAdUtils(
    private val nativeAdId: String,
    private val adsManager: AdsManager,
    private val context: Context,
    private val premiumManager: IPremiumManager,
    private val trackingManager: ITrackingManager,
    private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
    private val disableAppOpenAdActivities: List<Class<*>> = mutableListOf(),
    private val type: FullNativeType
) : BaseAdUtils(premiumManager, trackingManager) {

    /**
     * Holds at most one preloaded ad. It is destroyed when replaced or after a show, so any
     * reference taken from it stops being usable at that point.
     */
    var nativeAd: NativeAd? = null
    /**
     * Reset to false in onAdsClosed(); showAd refuses to show while it is true.
     */
    var isShowingAd = false
    /**
     * Close callback of the show in progress. showAd stores it and onAdsClosed() runs it once. It
     * shares its name with a parameter of showAd and with the method onAdsClosed(), hence
     * this.onAdsClosed where it is assigned.
     */
    private var onAdsClosed: (() -> Unit)? = null
    fun loadAd() {
        // There is no callback here: a blocked load leaves nativeAd as it is, and a later showAd
        // reports the missing ad by closing at once.
        if (!getAppAllowShowAd()) {
            Timber.d("App not allow to show ad.")
            return
        }

        if (!googleMobileAdsConsentManager.canRequestAds) {
            Timber.d("Mobile Ads consent manager cannot request ads.")
            return
        }

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        val adListener = object : AdListener() {
            // A failed load only logs. nativeAd keeps any ad it already held, and the next showAd
            // with nothing loaded starts another load.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Timber.e("Ad failed to load, domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}.")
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
        val adLoader = AdLoader.Builder(context, nativeAdId)
            .forNativeAd { ad ->
                Timber.d("Loaded nativeAd = $ad.")
                ad.trackAdRevenueOnPaid(trackingManager = trackingManager)
                // Each successful load replaces nativeAd, destroying the one it held, and showAd
                // treats any non-null value as ready to show.
                this.nativeAd?.destroy()
                this.nativeAd = ad
            }
            .withAdListener(adListener)
            .withNativeAdOptions(adOptions)
            .build()
        // The request is asynchronous, so nativeAd is set later in the forNativeAd callback, not
        // by the time this returns.
        adLoader.loadAd(getDefaultAdRequest())
    }

    /**
     * Every path that does not start the activity calls onAdsClosed before returning, so the
     * caller can always continue its flow from that callback.
     */
    fun showAd(
        activity: Activity,
        onAdsShowed: () -> Unit,
        onAdsClosed: () -> Unit
    ) {
        if (!getAppAllowShowAd()) {
            Timber.d("App not allow to show ad.")
            onAdsClosed()
            return
        }

        if (!googleMobileAdsConsentManager.canRequestAds) {
            Timber.d("Mobile Ads consent manager cannot request ads.")
            onAdsClosed()
            return
        }

        if (isShowingAd) {
            Timber.d("Another full screen ad are being displayed. Do not show app open ad over overlapping")
            onAdsClosed()
            return
        }
        if (isInterstitialType()) {
            // Example: with a full-ad interval of 30 s and the last open ad shown 10 s ago, 10000
            // < 30000, so the ad is skipped; at 30 s or later it passes. The next check applies
            // the same rule to the last interstitial time.
            if ((System.currentTimeMillis() - adsManager.lastTimeShowOpenAd) < adsManager.timeIntervalShowFullAd.inWholeMilliseconds) {
                Timber.d("Skip show ad with time interval show full ad.")
                onAdsClosed()
                return
            }

            if ((System.currentTimeMillis() - adsManager.lastTimeShowInterstitialAd) < adsManager.timeIntervalShowInterstitialAd.inWholeMilliseconds) {
                Timber.d("Skip show ad with time interval show interstitial ad.")
                onAdsClosed()
                return
            }
        } else {
            if (adsManager.checkIsShowingFullScreenAd()) {
                Timber.d("Another full screen ad are being displayed. Do not show app open ad over overlapping")
                onAdsClosed()
                return
            }

            if (disableAppOpenAdActivities.any { classDisable -> classDisable.name == activity.javaClass.name }) {
                Timber.d("${activity.javaClass.name} disabled show ad.")
                onAdsClosed()
                return
            }
        }

        // With nothing loaded the show is skipped, but a load is started so a later showAd may
        // find an ad.
        if (nativeAd == null) {
            Timber.d("Native ad is null.")
            loadAd()
            onAdsClosed()
            return
        }
        // Kept for onAdsClosed() to invoke later, after the ad screen has been opened.
        this.onAdsClosed = onAdsClosed
        // Set before the activity starts, so checkIsShowingFullScreenAd reports true until
        // onAdsClosed() resets it.
        adsManager.updateIsShowingFullScreenAd(isShowingAd = true)
        onAdsShowed()
        val options: ActivityOptions = ActivityOptions.makeCustomAnimation(
            activity,
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        Timber.d("Show full screen native ad with type: ${type.ordinal}")
        val intent = Intent(activity, FullScreenNativeAdActivity::class.java)
        // Only the ordinal is sent, so reordering the FullNativeType constants changes the number
        // the activity receives for each type.
        intent.putExtra(FullScreenNativeAdActivity.FULL_SCREEN_NATIVE_AD_TYPE, type.ordinal)
        activity.startActivity(intent, options.toBundle())
    }

    private fun isInterstitialType() =
        type == FullNativeType.INTERSTITIAL
                || type == FullNativeType.OPEN_INTERSTITIAL
                || type == FullNativeType.BACKWARD_INTERSTITIAL

    enum class FullNativeType {
        INTERSTITIAL,
        BACKWARD_INTERSTITIAL,
        OPEN_INTERSTITIAL
    }

    /**
     * OPEN_INTERSTITIAL leaves the interstitial timestamp unchanged, so it does not delay the next
     * regular interstitial. The shown ad is destroyed and cleared, so it is never shown twice. The
     * next ad is loaded only after the callback has run and been cleared.
     */
    internal fun onAdsClosed() {
        adsManager.updateIsShowingFullScreenAd(isShowingAd = false)
        if (isInterstitialType()) {
            if (type != FullNativeType.OPEN_INTERSTITIAL) {
                adsManager.updateLastTimeShowInterstitialAd(System.currentTimeMillis())
            }
        } else
            adsManager.updateLastTimeShowOpenAd(System.currentTimeMillis())
        isShowingAd = false
        // nativeAd is cleared before the callback runs, so a showAd made from inside the callback
        // finds no ad and closes at once. The preload starts only afterward.
        nativeAd?.destroy()
        nativeAd = null
        onAdsClosed?.invoke()
        onAdsClosed = null
        loadAd()
    }
}
