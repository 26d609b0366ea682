/*
 * Checks billing's restore at app start and its product pricing against the BillingClient shown
 * here. The app starts billing as the test's Application starts, but the client's answers are
 * posted to the main looper. Each test can therefore set the owned product and add a listener
 * before idle() delivers them. After each test, the static owned product is cleared so it cannot
 * reach the next test.
 */
package fxc.dev.fox_billing

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.jalvazo.studio.controller.common.config.BillingConfig
import fxc.dev.StartupTestRunner
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_billing.extensions.biggestPrice
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.listener.SubscriptionServiceListener
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.PurchaseInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * What billing does when it connects at app start (MainApplication starts it; its answers wait on
 * the main looper until the test idles it), with the Play Billing stand-in behind it.
 */
@RunWith(StartupTestRunner::class)
class BillingManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun dropPurchase() {
        BillingClient.testSetPurchase(null)
    }

    @Test
    fun restoreAtStart_grantsPremiumForAProductOfThisApp() {
        // The app's first one-time product; first throws if the config lists none.
        val lifetime = BillingConfig.productList.first { it.type == IAPProductType.InApp }.productId
        // Set before idle(), because the client reads the owned product at the moment
        // queryPurchasesAsync is called, and the work queued at start has not run yet.
        BillingClient.testSetPurchase(lifetime)
        val restored = mutableListOf<PurchaseInfo>()
        Fox.getBilling().addSubscriptionListener(object : SubscriptionServiceListener {
            override fun onSubscriptionPurchasePending(purchaseInfo: PurchaseInfo) {}
            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) { restored += purchaseInfo }
            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {}
        })
        idle()

        assertTrue(Fox.getPremium().isSubscribed())
        // Exactly one restore, for that product.
        assertEquals(listOf(lifetime), restored.map { it.productId })
    }

    @Test
    fun restoreAtStart_ignoresAPurchaseOfAnotherProduct() {
        // The client returns this purchase for any type, because it was never asked for in
        // queryProductDetailsAsync; billing must still refuse premium for it.
        BillingClient.testSetPurchase("a_product_of_another_app")
        idle()

        assertFalse(Fox.getPremium().isSubscribed())
    }

    @Test
    fun offerWithFreeTrial_isTheOneShownAndPriced() {
        // A separate client built without a purchases listener is enough for a product query.
        val client = BillingClient.newBuilder(ApplicationProvider.getApplicationContext()).build()
        val details = mutableListOf<ProductDetails>()
        client.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("year_trial").setProductType(BillingClient.ProductType.SUBS).build()
                )
            ).build()
        ) { _, list -> details += list }
        idle()

        // single() throws unless exactly one ProductDetails came back.
        val trial = IAPProduct("year_trial", details.single())
        val offer = trial.productDetails!!.biggestSubscriptionOfferDetailsToken()!!
        assertEquals("free-trial", offer.offerId)
        assertEquals("P1Y", offer.biggestPrice()?.billingPeriod)
        assertTrue(trial.hasFreeTrial)
        assertEquals(3, trial.freeTrialDays)
        assertFalse(trial.isOneTime)
        // 4.99 in micros: 4.99 × 1,000,000 = 4,990,000, paired with its currency code.
        assertEquals(4_990_000L to "USD", BillingUtils.shared.getPriceAmount(details.single()))
    }
}
