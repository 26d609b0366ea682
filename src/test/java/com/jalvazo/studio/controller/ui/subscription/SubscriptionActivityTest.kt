/*
 * Tests the paywall opened from ChooseModeActivity's premium icon, with BillingClient answering
 * purchases from whatever testSetPurchase last set. The purchase is cleared before and after each
 * test. Idling after the clear lets the billing connection made at app start finish its restore
 * before any screen is built. openPaywall() clicks the icon, reads the started-for-result intent
 * and builds SubscriptionActivity from it. It returns both so that a result can be fed back. One
 * test follows the unpurchased path to the sale-off dialog, and the other sets a purchase and
 * checks premium, ad hiding, the OK result and the tracking events.
 */
package com.jalvazo.studio.controller.ui.subscription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.adjust.sdk.Adjust
import com.android.billingclient.api.BillingClient
import com.appsflyer.AppsFlyerLib
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.config.BillingConfig
import com.jalvazo.studio.controller.common.constant.AdjustTokenConstants
import com.jalvazo.studio.controller.ui.choose_mode.ChooseModeActivity
import com.jalvazo.studio.controller.ui.dialog.DialogSaleOff
import fxc.dev.StartupTestRunner
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The paywall as ChooseModeActivity's premium icon opens it, with the Play Billing stand-in behind
 * it: it owns nothing unless the test itself sets a purchase.
 */
@RunWith(StartupTestRunner::class)
class SubscriptionActivityTest {
    /**
     * A getter, so each use reads the shadow of the current main looper.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun startWithoutPurchase() {
        BillingClient.testSetPurchase(null)
        // Billing connects at app start; its restore finds nothing.
        mainLooper.idle()
    }

    @After
    fun dropPurchase() {
        BillingClient.testSetPurchase(null)
    }

    private fun openPaywall(chooseMode: ChooseModeActivity): Pair<Intent, SubscriptionActivity> {
        // One second of idle lets ChooseModeActivity's delayed startup work run before the icon is
        // clicked.
        mainLooper.idleFor(Duration.ofSeconds(1))
        chooseMode.binding.ivPremium.performClick()
        val request = shadowOf(chooseMode).nextStartedActivityForResult.intent
        assertEquals(SubscriptionActivity::class.java.name, request.component?.className)
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, request).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(1))
        return request to paywall
    }

    @Test
    fun paywallShowsBenefitsAndPrices_andNotPurchasedLeadsToSaleOff() {
        val chooseMode = Robolectric.buildActivity(ChooseModeActivity::class.java).setup().get()
        val (request, paywall) = openPaywall(chooseMode)

        // One benefit row is added for each iapInfoList entry.
        assertEquals(BillingConfig.iapInfoList.size, paywall.binding.llBenefit.childCount)
        val products = paywall.binding.rvProductItems
        // AT_MOST 4000 lets the product list take its natural height, so every product gets a
        // child view whose price can be read.
        products.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
        )
        products.layout(0, 0, 1080, products.measuredHeight)
        val prices = (0 until products.childCount).map {
            products.getChildAt(it).findViewById<TextView>(R.id.tvPrice).text.toString()
        }
        // Every product's price label reads $4.99 here.
        assertEquals(List(BillingConfig.productList.size) { "$4.99" }, prices)
        paywall.binding.tvPrivacyPolicy.performClick()
        // The privacy and terms links each start a viewer whose data is the URL string from
        // resources.
        assertEquals(paywall.getString(R.string.privacy_policy_url), shadowOf(paywall).nextStartedActivity.dataString)
        paywall.binding.tvTermsOfUse.performClick()
        assertEquals(paywall.getString(R.string.term_of_use_url), shadowOf(paywall).nextStartedActivity.dataString)

        // The stand-in answers the purchase with "not purchased": the paywall stays, no premium.
        paywall.binding.btnStart.performClick()
        // Buying with no purchase set leaves the paywall open and premium off.
        mainLooper.idle()
        assertFalse(paywall.isFinishing)
        assertFalse(Fox.getPremium().isSubscribed())

        paywall.binding.ibClose.performClick()
        assertTrue(paywall.isFinishing)
        // Closing finishes with RESULT_CANCELED, which is the result fed back to the opener next.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(paywall).resultCode)

        // A cancelled result makes ChooseModeActivity show the sale-off dialog. After a second of
        // idle, its one-hour countdown reads 00 : 59 : 5x.
        shadowOf(chooseMode).receiveResult(request, Activity.RESULT_CANCELED, null)
        mainLooper.idleFor(Duration.ofSeconds(1))
        val saleOff = ShadowDialog.getLatestDialog() as DialogSaleOff
        assertTrue(saleOff.isShowing)
        assertTrue(saleOff.findViewById<TextView>(R.id.tvCountDown).text.startsWith("00 : 59 : 5"))
        assertTrue(saleOff.findViewById<TextView>(R.id.tvPrice).text.contains("$4.99"))

        // Taking the deal with no purchase set leaves the dialog showing and premium off.
        saleOff.findViewById<View>(R.id.tvTakeDeal).performClick()
        mainLooper.idle()
        assertTrue(saleOff.isShowing)
        assertFalse(Fox.getPremium().isSubscribed())
    }

    @Test
    fun purchaseSetByTheTest_makesPremium_hidesAds_andReturnsOk() {
        val chooseMode = Robolectric.buildActivity(ChooseModeActivity::class.java).setup().get()
        // Without a purchase, the view model reports not purchased and the premium icon shows.
        assertFalse(chooseMode.viewModel.hasPurchased.value)
        assertTrue(chooseMode.binding.ivPremium.isVisible)
        val (_, paywall) = openPaywall(chooseMode)

        // Set only after the paywall opens, so the restore at start found nothing. The next buy
        // click then returns this first product as bought.
        BillingClient.testSetPurchase(BillingConfig.productList.first().productId)
        paywall.binding.btnStart.performClick()
        mainLooper.idle()

        assertTrue(Fox.getPremium().isSubscribed())
        assertTrue(chooseMode.viewModel.hasPurchased.value)
        assertTrue(paywall.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        // Premium hides both the premium icon and the native ad view on the screen that opened the
        // paywall.
        assertFalse(chooseMode.binding.ivPremium.isVisible)
        assertFalse(chooseMode.binding.viewNativeAd.isVisible)
        // J10: the purchase reaches tracking.
        assertEquals("af_purchase", AppsFlyerLib.standInLoggedEvents().last().key)
        assertEquals(AdjustTokenConstants.PURCHASE_KEY, Adjust.standInTrackedEvents().last().eventToken)
    }
}
