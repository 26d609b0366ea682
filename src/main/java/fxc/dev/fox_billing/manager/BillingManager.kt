/*
 * Keeps the app's one Play Billing connection and turns store results into premium state and
 * listener calls. initialize builds the manager and connects; every successful setup then queries
 * product details and restores purchases. Purchases made through buyBasePlan come back in
 * onPurchasesUpdated. Both purchase paths run through grantPremium, which acknowledges when needed
 * before setting premium and calling the subscription listeners. Product queries fill
 * pricedProducts, which toPurchaseInfo reads, so purchase info carries product details only once
 * pricing has finished.
 */
package fxc.dev.fox_billing.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.common.premium.IPremiumManager
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.listener.BillingClientListener
import fxc.dev.fox_billing.listener.SubscriptionServiceListener
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.PurchaseInfo
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's one Play Billing connection. On each connection it prices the configured products and
 * restores what the store says the user owns. Premium is set here only: true for a purchased
 * product of this app (acknowledged first when needed), false when a restore finds none.
 * Listeners are called on the main thread and may remove themselves while called.
 */
class BillingManager private constructor(
    private val context: Context,
    /** Product id to BillingClient.ProductType, in display order. */
    private val products: Map<String, String>,
    private val premiumManager: IPremiumManager,
) : PurchasesUpdatedListener {

    /**
     * setListener(this) sends every purchase result to onPurchasesUpdated. enablePendingPurchases
     * lets purchases arrive in the PENDING state, which is handled there.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so a listener that removes itself during
     * forEach causes no ConcurrentModificationException. Adding the same listener twice keeps a
     * single entry.
     */
    private val billingClientListeners = CopyOnWriteArraySet<BillingClientListener>()
    private val subscriptionListeners = CopyOnWriteArraySet<SubscriptionServiceListener>()

    /**
     * Replaced as a whole when a query round completes, and with an empty list if every query
     * failed.
     */
    private var pricedProducts: List<IAPProduct> = emptyList()

    fun isConnected(): Boolean = billingClient.isReady

    /**
     * Empty until the first product query answers.
     */
    fun getPricedProducts(): List<IAPProduct> = pricedProducts

    fun addBillingClientListener(listener: BillingClientListener) {
        billingClientListeners.add(listener)
    }

    fun removeBillingClientListener(listener: BillingClientListener) {
        billingClientListeners.remove(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    fun removeSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.remove(listener)
    }

    /**
     * Opens the store's purchase screen for the product; a subscription is bought with the offer
     * of biggestSubscriptionOfferDetailsToken. The outcome comes to onPurchasesUpdated.
     */
    fun buyBasePlan(activity: Activity, product: IAPProduct) {
        // Without store details nothing is launched, and listeners hear false.
        val productDetails = product.productDetails
        if (productDetails == null) {
            billingClientListeners.forEach { it.onLaunchPurchaseComplete(false) }
            return
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .apply {
                // A one-time product has no offers, so no offer token is set.
                productDetails.biggestSubscriptionOfferDetailsToken()?.let { setOfferToken(it.offerToken) }
            }
            .build()
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build()
        )
        Timber.d("Launch purchase of ${product.productId}: $result")
        // OK only means the store screen opened. The purchase or cancellation arrives later, in
        // onPurchasesUpdated.
        billingClientListeners.forEach { it.onLaunchPurchaseComplete(result.responseCode == BillingClient.BillingResponseCode.OK) }
    }

    private fun connect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Listeners hear every setup result, failures included.
                val isConnected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                billingClientListeners.forEach { it.onConnected(isConnected, billingResult.responseCode) }
                if (isConnected) {
                    queryProductDetails()
                    restorePurchases()
                }
            }

            // Listeners see a disconnect as onConnected(false, SERVICE_DISCONNECTED).
            override fun onBillingServiceDisconnected() {
                billingClientListeners.forEach {
                    it.onConnected(false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                }
            }
        })
    }

    /**
     * One query per product type; the products are published once all have answered.
     */
    private fun queryProductDetails() {
        // Ids are grouped by type. For example, {a: subs, b: inapp, c: subs} becomes {subs: [a,
        // c], inapp: [b]}, which means two queries with pending starting at 2.
        val byType = products.entries.groupBy({ it.value }, { it.key })
        val details = mutableMapOf<String, IAPProduct>()
        // With no configured products, pending starts at 0 and no query runs, so nothing is
        // published and listeners are not called.
        var pending = byType.size
        byType.forEach { (type, ids) ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(ids.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
                })
                .build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A failed type only leaves its ids out of details.
                    productDetailsList.forEach { details[it.productId] = IAPProduct(it.productId, it) }
                } else {
                    Timber.w("Product details query failed: $billingResult")
                }
                if (--pending == 0) {
                    // Products are ordered by the configured keys, and ids the store did not
                    // return are dropped.
                    pricedProducts = products.keys.mapNotNull { details[it] }
                    billingClientListeners.forEach { it.onQueryProductDetailComplete(pricedProducts) }
                }
            }
        }
    }

    /**
     * Premium is cleared only when every query answered and none holds a purchase of this app.
     */
    private fun restorePurchases() {
        val types = products.values.distinct()
        val owned = mutableListOf<Purchase>()
        // Turns false when any type fails, so an error never clears premium.
        var allAnswered = true
        var pending = types.size
        types.forEach { type ->
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    owned += purchases.filter { it.isOwnPurchase() }
                } else {
                    allAnswered = false
                }
                if (--pending == 0) {
                    // For example, if subs answers with no purchases and inapp fails, owned is
                    // empty and allAnswered is false, so premium stays as it was.
                    if (owned.isEmpty()) {
                        if (allAnswered) premiumManager.updateSubscribed(false)
                    } else {
                        // Each owned purchase is granted on its own, so listeners can get several
                        // onSubscriptionRestored calls per connection.
                        owned.forEach { purchase ->
                            grantPremium(purchase) { info -> subscriptionListeners.forEach { it.onSubscriptionRestored(info) } }
                        }
                    }
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.d("Purchases updated: $billingResult")
        // Cancellations and errors stop here without any listener call.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        purchases.forEach { purchase ->
            when {
                // A purchase of a product this app does not sell matches neither branch and is
                // ignored.
                purchase.isOwnPurchase() ->
                    grantPremium(purchase) { info -> subscriptionListeners.forEach { it.onSubscriptionPurchased(info) } }

                // A pending purchase never reaches the first branch, because that branch requires
                // PURCHASED.
                purchase.purchaseState == Purchase.PurchaseState.PENDING ->
                    subscriptionListeners.forEach { it.onSubscriptionPurchasePending(purchase.toPurchaseInfo()) }
            }
        }
    }

    /**
     * Purchased (not pending) and of a product this app sells.
     */
    private fun Purchase.isOwnPurchase(): Boolean =
        purchaseState == Purchase.PurchaseState.PURCHASED && products.any { it in this@BillingManager.products }

    /**
     * A purchase not yet acknowledged is acknowledged first; premium follows only if that succeeds.
     */
    private fun grantPremium(purchase: Purchase, onGranted: (PurchaseInfo) -> Unit) {
        // Shared by both paths, so premium is always set before the listener hears of the
        // purchase.
        val grant = {
            premiumManager.updateSubscribed(true)
            onGranted(purchase.toPurchaseInfo())
        }
        // A purchase that is already acknowledged is granted at once.
        if (purchase.isAcknowledged) {
            grant()
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // After a failed acknowledgement nothing is granted. The next restore finds the purchase
        // still unacknowledged and tries again.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) grant()
            else Timber.w("Acknowledge failed: $billingResult")
        }
    }

    private fun Purchase.toPurchaseInfo(): PurchaseInfo {
        // Only the first product id of the purchase is reported.
        val productId = products.first()
        return PurchaseInfo(
            productId = productId,
            purchaseToken = purchaseToken,
            productDetails = pricedProducts.firstOrNull { it.productId == productId }?.productDetails,
        )
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingManager? = null

        /**
         * Reading this before initialize throws AssertionError.
         */
        internal val instance: BillingManager
            get() = INSTANCE ?: throw AssertionError("You have to call initialize first")

        /**
         * Connects for this application's context; a call with another application (a new process
         * in tests) closes the old connection and starts anew.
         *
         * @param products product id to BillingClient.ProductType, in display order.
         */
        fun initialize(context: Context, products: Map<String, String>): BillingManager = synchronized(this) {
            // Only the application context is kept, never an activity that was passed in.
            val appContext = context.applicationContext
            // The existing manager is reused only for the same application context and an equal
            // products map.
            INSTANCE?.takeIf { it.context === appContext && it.products == products }
                ?: BillingManager(appContext, products, Fox.getPremium()).also { manager ->
                    INSTANCE?.billingClient?.endConnection()
                    INSTANCE = manager
                    // The manager connects after being published, so instance already returns it
                    // while setup is under way.
                    manager.connect()
                }
        }
    }
}
