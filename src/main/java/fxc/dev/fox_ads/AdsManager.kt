/*
 * Holds one process-wide coordinator for the app's AdMob formats. initialize creates the
 * singleton. configure builds one helper per ad format from the ad unit ids in an
 * AbstractAdsConstants and starts early loads. gatherConsent runs the consent step and starts the
 * Mobile Ads SDK once ads may be requested. The interstitial and full-screen native helpers get
 * this manager passed in, and the timing and full-screen state lives here behind update methods.
 * Call order matters: initialize must come before instance, and configure before the SDK start,
 * because the lateinit helpers are read there.
 */
package fxc.dev.fox_ads

import android.app.Activity
import android.app.Application
import androidx.annotation.StringRes
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_ads.appOpenAd.AppOpenAdUtils
import fxc.dev.fox_ads.bannerAd.BannerAdUtils
import fxc.dev.fox_ads.constants.AbstractAdsConstants
import fxc.dev.fox_ads.interstitlaAd.InterstitialAdUtils
import fxc.dev.fox_ads.nativeAd.FullScreenNativeAdUtils
import fxc.dev.fox_ads.nativeAd.NativeAdUtils
import fxc.dev.fox_ads.nativeAd.SingleNativeAdUtils
import fxc.dev.fox_ads.rewardedAd.RewardedAdUtils
import fxc.dev.fox_ads.ump.GoogleMobileAdsConsentManager
import fxc.dev.fox_tracking.ITrackingManager
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdsManager private constructor(
    private val application: Application,
    private val trackingManager: ITrackingManager,
    private val premiumManager: IPremiumManager
) {
    companion object {
        @Volatile
        private var INSTANCE: AdsManager? = null

        /**
         * If INSTANCE is null, it is read again under the lock, and if it is still null an
         * AssertionError is thrown instead of creating a manager.
         */
        internal val instance: AdsManager
            get() = INSTANCE ?: synchronized(this) {
                INSTANCE ?: throw AssertionError("You have to call initialize first")
            }

        /**
         * A second call throws AssertionError; the new manager is stored in INSTANCE and also
         * returned.
         */
        internal fun initialize(
            application: Application,
            trackingManager: ITrackingManager,
            premiumManager: IPremiumManager
        ) =
            if (INSTANCE == null) {
                AdsManager(application, trackingManager, premiumManager).apply {
                    INSTANCE = this
                }
            } else throw AssertionError("You already initialized me")

        /**
         * Thirty seconds; the starting value of both interval properties below.
         */
        private val DEFAULT_TIME_INTERVAL_SHOW_INTERSTITIAL_AD: Duration = 30.toDuration(DurationUnit.SECONDS)

    }


    /**
     * These lateinit helpers are assigned only by configure, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appOpenAdUtils: AppOpenAdUtils
    lateinit var interstitialAdUtils: InterstitialAdUtils
    lateinit var backwardInterstitialAdUtils: InterstitialAdUtils
    lateinit var nativeAdUtils: NativeAdUtils
    lateinit var bannerAdUtils: BannerAdUtils
    lateinit var rewardedAdUtils: RewardedAdUtils
    internal lateinit var singleNativeAdUtils: SingleNativeAdUtils
    internal lateinit var fullScreenNativeAdUtils: FullScreenNativeAdUtils

    /**
     * Holds whatever value was last passed to updateLastTimeShowInterstitialAd, and is 0 until
     * then.
     */
    internal var lastTimeShowInterstitialAd = 0L
        private set

    /**
     * Stays 0 until updateLastTimeShowOpenAd is called.
     */
    internal var lastTimeShowOpenAd = 0L
        private set

    /**
     * True while a full-screen ad (or a screen that stands for one) covers the app.
     */
    private var isShowingFullScreenAd = false

    /**
     * Native ads loaded ahead of their screen, keyed by the string resource of their ad unit id.
     */
    private val preloadNativeAds = mutableMapOf<Int, NativeAd>()

    private val googleMobileAdsConsentManager =
        GoogleMobileAdsConsentManager.getInstance(application)

    /**
     * Flipped by the first initializeMobileAdsSdk call. It makes the SDK start and preloads run
     * once, even when both the immediate check and the consent callback allow ads.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Changed only by updateTimeIntervalShowInterstitialAd.
     */
    internal var timeIntervalShowInterstitialAd = DEFAULT_TIME_INTERVAL_SHOW_INTERSTITIAL_AD
        private set

    /**
     * Least time between an app open ad and a following full-screen interstitial.
     */
    internal val timeIntervalShowFullAd: Duration = DEFAULT_TIME_INTERVAL_SHOW_INTERSTITIAL_AD

    /**
     * Builds every ad helper from adsConstants; calling it again replaces each helper. The app
     * open and both interstitial helpers start loading here, before consent or
     * MobileAds.initialize, and initializeMobileAdsSdk loads them again later.
     */
    fun configure(
        adsConstants: AbstractAdsConstants
    ) {
        appOpenAdUtils = AppOpenAdUtils(
            adUnitID = adsConstants.ADMOB_APP_OPEN_ID,
            application = application,
            premiumManager = premiumManager,
            trackingManager = trackingManager
        ).apply {
            loadAd(application)
        }
        interstitialAdUtils = InterstitialAdUtils(
            interstitialAdId = adsConstants.ADMOB_INTERSTITIAL_ID,
            premiumManager = premiumManager,
            adsManager = this,
            trackingManager = trackingManager
        ).apply {
            loadAd(application)
        }
        // A second interstitial helper with its own backward ad unit id, loaded on its own.
        backwardInterstitialAdUtils = InterstitialAdUtils(
            interstitialAdId = adsConstants.ADMOB_BACKWARD_INTERSTITIAL_ID,
            premiumManager = premiumManager,
            adsManager = this,
            trackingManager = trackingManager
        ).apply {
            loadAd(application)
        }
        nativeAdUtils = NativeAdUtils(
            adUnitID = adsConstants.ADMOB_NATIVE_ID,
            application = application,
            premiumManager = premiumManager,
            trackingManager = trackingManager
        )
        bannerAdUtils = BannerAdUtils(
            adUnitIdNormal = adsConstants.ADMOB_BANNER_ID,
            adUnitIdLarge = adsConstants.ADMOB_BANNER_LARGE_ID,
            premiumManager = premiumManager,
            trackingManager = trackingManager
        )
        rewardedAdUtils = RewardedAdUtils(
            adUnitID = adsConstants.ADMOB_REWARDED_ID,
            premiumManager = premiumManager,
            trackingManager = trackingManager
        )
        singleNativeAdUtils = SingleNativeAdUtils(
            premiumManager = premiumManager,
            trackingManager = trackingManager,
            googleMobileAdsConsentManager = googleMobileAdsConsentManager
        )
        // Shares the ADMOB_NATIVE_ID unit with nativeAdUtils and uses the INTERSTITIAL full-screen
        // type.
        fullScreenNativeAdUtils = FullScreenNativeAdUtils(
            nativeAdId = adsConstants.ADMOB_NATIVE_ID,
            adsManager = this,
            context = application,
            premiumManager = premiumManager,
            trackingManager = trackingManager,
            googleMobileAdsConsentManager = googleMobileAdsConsentManager,
            type = FullScreenNativeAdUtils.FullNativeType.INTERSTITIAL
        )
    }

    fun updateTimeIntervalShowInterstitialAd(interval: Duration) {
        timeIntervalShowInterstitialAd = interval
    }

    internal fun updateLastTimeShowInterstitialAd(value: Long) {
        lastTimeShowInterstitialAd = value
    }

    internal fun updateLastTimeShowOpenAd(value: Long) {
        lastTimeShowOpenAd = value
    }

    fun updateIsShowingFullScreenAd(isShowingAd: Boolean) {
        isShowingFullScreenAd = isShowingAd
    }

    fun checkIsShowingFullScreenAd() = isShowingFullScreenAd

    /**
     * Returns null when nothing was preloaded for id or consent blocked the load. Entries are
     * never removed, so the same NativeAd comes back on every call.
     */
    fun getPreloadNativeAdById(@StringRes id: Int): NativeAd? = preloadNativeAds[id]

    /**
     * Loads a native ad for the ad unit id in the string resource id and keeps it for
     * getPreloadNativeAdById; onLoaded gets it too. Nothing is loaded while ads may not be
     * requested.
     */
    fun preloadNativeAd(@StringRes id: Int, onLoaded: (NativeAd) -> Unit = {}) {
        if (!googleMobileAdsConsentManager.canRequestAds) return
        // A later load for the same id overwrites the earlier NativeAd kept in the map.
        nativeAdUtils.loadAd(application.getString(id)) { nativeAd ->
            preloadNativeAds[id] = nativeAd
            onLoaded(nativeAd)
        }
    }


    /**
     * The listener gets the consent error message, or null, each time the consent callback fires.
     */
    fun gatherConsent(
        activity: Activity,
        listener: OnGatherConsentListener
    ) {
        googleMobileAdsConsentManager.gatherConsent(activity) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Timber.w(String.format("%s: %s", consentError.errorCode, consentError.message))
            }

            // The SDK starts whenever requesting is allowed, even when consentError is set.
            if (googleMobileAdsConsentManager.canRequestAds)
                initializeMobileAdsSdk()
            listener.onCompletion(consentError?.message)
        }

        // Initialize right away if ads can already be requested.
        if (googleMobileAdsConsentManager.canRequestAds) initializeMobileAdsSdk()
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet lets only the first caller through, even across threads, and later calls
        // return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(application)

        //Load pre-cache ad
        appOpenAdUtils.loadAd(application)
        interstitialAdUtils.loadAd(application)
        backwardInterstitialAdUtils.loadAd(application)
        nativeAdUtils.loadAds()
        fullScreenNativeAdUtils.loadAd()
    }

    /**
     * Receives the consent error message, or null when consent gathering reported no error.
     */
    interface OnGatherConsentListener {
        fun onCompletion(error: String?)
    }
}
