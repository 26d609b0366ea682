/*
 * Exercises the app's ad framework through Fox.getAds() on a plain Activity. It covers consent and
 * native preloading, interstitial callbacks and the minimum gap between showings, and a Remote
 * Config flag that routes a screen's interstitial through a full-screen native ad activity. It
 * also checks impression and revenue events reaching Adjust, and that a subscriber gets no ads.
 * Main-looper work runs only when a test calls idle(), so callbacks land at chosen points. Static
 * state shared across tests is reset in setUp and tearDown.
 */
package fxc.dev.fox_ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.constant.AdjustTokenConstants
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.ui.selectfirmware.SelectFirmwareActivity
import fxc.dev.StartupTestRunner
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_ads.nativeAd.FullScreenNativeAdActivity
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd
import fxc.dev.fox_billing.getBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration

/**
 * The ad framework as the app's start wires it (FoxAdsInitializer, then MainApplication's
 * configure), on the ad, consent, billing and tracking stand-ins.
 */
@RunWith(StartupTestRunner::class)
class AdsManagerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Idled before the lists are cleared, so anything tracked while the app and activity start
        // is dropped and only the test's own calls count.
        idle()
        Adjust.standInTrackedEvents().clear()
        Adjust.standInTrackedAdRevenues().clear()
    }

    @After
    fun tearDown() {
        // The owned product and the premium flag both outlive a test: the first is static on
        // BillingClient, and the second is not among the runner's resets.
        BillingClient.testSetPurchase(null)
        Fox.getPremium().updateSubscribed(false)
        // Remote Config lives once per process: back to the app's defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.adjust)
    }

    @Test
    fun consentGatheringCompletesAndTheDialogsNativeAdIsPreloaded() {
        // Every onCompletion call is recorded, so listOf(null) later means it ran exactly once and
        // without an error.
        val completions = mutableListOf<String?>()
        Fox.getAds().gatherConsent(activity, object : AdsManager.OnGatherConsentListener {
            override fun onCompletion(error: String?) {
                completions += error
            }
        })
        var loaded: NativeAd? = null
        Fox.getAds().preloadNativeAd(R.string.ads_native_exit_id) { loaded = it }
        // The asserts need both the consent flow and the native load to finish within this one
        // idle.
        idle()

        assertEquals(listOf<String?>(null), completions)
        assertNotNull(loaded)
        // Same instance: the preloaded ad is kept under its id rather than loaded again on lookup.
        assertSame(loaded, Fox.getAds().getPreloadNativeAdById(R.string.ads_native_exit_id))
    }

    @Test
    fun navigationRunsAfterTheInterstitialClosesAndTheIntervalSkipsTheNextOne() {
        val interstitial = Fox.getAds().interstitialAdUtils
        val events = mutableListOf<String>()
        // Each showing is followed by idle(), so all of its callbacks have run before events is
        // checked.
        val show = {
            interstitial.showAd(activity, onAdsShowed = { events += "shown" }, onAdsClosed = { events += "closed" })
            idle()
        }

        show()
        assertEquals(listOf("shown", "closed"), events)

        // The next ad is loaded again, but 30 seconds have not passed: navigation goes on at once.
        events.clear()
        show()
        assertEquals(listOf("closed"), events)

        // Without the interval the same loaded ad is shown.
        events.clear()
        Fox.getAds().updateTimeIntervalShowInterstitialAd(Duration.ZERO)
        show()
        assertEquals(listOf("shown", "closed"), events)
    }

    @Test
    fun withTheExperimentOnAScreensInterstitialIsTheFullScreenNativeAd() {
        // Sets the flag through Remote Config defaults; tearDown puts the app's R.xml.adjust
        // defaults back.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("a275_full_screen_native_with_inter_ab_testing" to true))
        Fox.getAds().gatherConsent(activity, object : AdsManager.OnGatherConsentListener {
            override fun onCompletion(error: String?) = Unit
        })
        val screen = Robolectric.buildActivity(SelectFirmwareActivity::class.java).setup().get()
        // Advances the looper clock by one second before the click, running anything the screen
        // posted with up to that much delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.binding.ivWhat.performClick()
        idle()

        // nextStartedActivity removes the intent it returns. The null that follows therefore
        // proves the ad screen is the only start so far, and the navigation waits for the ad to
        // close.
        val adScreen = shadowOf(screen).nextStartedActivity
        assertEquals(FullScreenNativeAdActivity::class.java.name, adScreen.component?.className)
        assertNull(shadowOf(screen).nextStartedActivity)
        val ad = Robolectric.buildActivity(FullScreenNativeAdActivity::class.java, adScreen).setup().get()
        ad.findViewById<View>(fxc.dev.fox_ads.R.id.flClose).performClick()
        // Closing the ad starts the screen's own target, recorded as started by the original
        // screen.
        assertEquals(InstructionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun impressionsAndRevenueReachAdjustWithTheAppTokens() {
        var nativeAd: NativeAd? = null
        Fox.getAds().singleNativeAdUtils.loadAd(
            activity, R.string.ads_native_id_has_mediaView, onLoadFailed = {}, onAdLoaded = { nativeAd = it }
        )
        // One ad of each format is requested. The native impression can only come after populate
        // shows the ad, hence the second idle.
        Fox.getAds().interstitialAdUtils.showAd(activity, onAdsShowed = {}, onAdsClosed = {})
        Fox.getAds().bannerAdUtils.loadBannerWithSize(FrameLayout(activity), AdSize.BANNER, activity = activity)
        idle()
        ViewNativeAd(activity).populate(nativeAd!!)
        idle()

        val tokens = Adjust.standInTrackedEvents().map { it.eventToken }
        assertTrue(tokens.contains(AdjustTokenConstants.INTER_AD_IMPRESSION))
        assertTrue(tokens.contains(AdjustTokenConstants.BANNER_AD_IMPRESSION))
        assertTrue(tokens.contains(AdjustTokenConstants.NATIVE_AD_IMPRESSION))
        val revenues = Adjust.standInTrackedAdRevenues()
        // Three revenues, one per format, each reported as AdMob revenue in USD.
        assertEquals(3, revenues.size)
        assertTrue(revenues.all { it.source == AdjustConfig.AD_REVENUE_ADMOB && it.currency == "USD" })
    }

    @Test
    fun aSubscriberGetsNoAdAndNavigationStillRuns() {
        val billing = Fox.getBilling()
        val product = billing.getPricedProducts().first()
        // With this product owned, BillingClient.launchBillingFlow answers OK with the purchase,
        // so buyBasePlan ends in a completed purchase once idled.
        BillingClient.testSetPurchase(product.productId)
        billing.buyBasePlan(activity, product)
        idle()
        assertTrue(Fox.getPremium().isSubscribed())

        val events = mutableListOf<String>()
        val bannerContainer = FrameLayout(activity)
        Fox.getAds().interstitialAdUtils.showAd(activity, onAdsShowed = { events += "shown" }, onAdsClosed = { events += "closed" })
        Fox.getAds().bannerAdUtils.loadBannerWithSize(bannerContainer, AdSize.BANNER, activity = activity)
        idle()

        // onAdsClosed still runs without onAdsShowed, so navigation goes on. The container stays
        // empty because no banner view is added.
        assertEquals(listOf("closed"), events)
        assertEquals(0, bannerContainer.childCount)
    }

    /**
     * idle() runs only tasks already due; delayed ones need idleFor, as in the experiment test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
