/*
 * Connects the app to the billing manager and reports purchases back. initialize and setDelegate
 * each store their value and call start, which does nothing until both are present, so they may
 * come in either order. The second call starts the manager with a map from productId to type and
 * registers this object as its listener. A purchased subscription that has product details goes to
 * the delegate; pending and restored ones do not.
 */
package com.jalvazo.foxcode_framework.billing.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import fxc.dev.fox_billing.extensions.biggestPrice
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.listener.SubscriptionServiceListener
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_billing.model.PurchaseInfo

/**
 * The application's side of billing. Once it has both the context and the delegate, it starts the
 * billing manager the screens use (Fox.getBilling()) with the delegate's product list, and passes
 * each purchase that manager verifies on to the delegate.
 */
class BillingUtils private constructor() : SubscriptionServiceListener {
    /**
     * Holds the application context, so keeping it for the life of the process holds no activity.
     */
    private var context: Context? = null
    private var delegate: BillingUtilsDelegate? = null

    fun initialize(context: Context) {
        this.context = context.applicationContext
        start()
    }

    fun setDelegate(delegate: BillingUtilsDelegate) {
        this.delegate = delegate
        start()
    }

    private fun start() {
        val context = context ?: return
        val delegate = delegate ?: return
        // Example: products a (Subscription) and b (InApp) become {a=SUBS, b=INAPP}; a productId
        // listed twice keeps the type of its last entry.
        val products = delegate.productList().associate { product ->
            product.productId to when (product.type) {
                IAPProductType.Subscription -> BillingClient.ProductType.SUBS
                IAPProductType.InApp -> BillingClient.ProductType.INAPP
            }
        }
        // Runs again on every later initialize or setDelegate call, since start keeps no started
        // flag.
        BillingManager.initialize(context, products).addSubscriptionListener(this)
    }

    /**
     * The price in micros and its currency code: the one-time price, or for a subscription the
     * biggest phase of the offer it is bought with. Both are null when the details have neither.
     */
    fun getPriceAmount(productDetails: ProductDetails): Pair<Long?, String?> {
        // A one-time price wins; the subscription path is used only when the product has none.
        productDetails.oneTimePurchaseOfferDetails?.let {
            return it.priceAmountMicros to it.priceCurrencyCode
        }
        val phase = productDetails.biggestSubscriptionOfferDetailsToken()?.biggestPrice()
        return phase?.priceAmountMicros to phase?.priceCurrencyCode
    }

    override fun onSubscriptionPurchasePending(purchaseInfo: PurchaseInfo) {
    }

    override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        purchaseInfo.productDetails?.let { delegate?.onPurchaseUpdatedCompleteWithProduct(it) }
    }

    companion object {
        val shared: BillingUtils by lazy { BillingUtils() }
    }
}
