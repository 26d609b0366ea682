/*
 * Callbacks through which BillingManager reports its connection, its product pricing and its
 * purchase-screen launches.
 */
package fxc.dev.fox_billing.listener

import fxc.dev.fox_billing.model.IAPProduct

/**
 * Called on the main thread.
 */
interface BillingClientListener {
    /**
     * False after a failed setup or a disconnect; products and purchases are queried only after a
     * true.
     */
    fun onConnected(isConnected: Boolean, responseCode: Int)

    /**
     * The priced products, in the order the app configured them.
     */
    fun onQueryProductDetailComplete(products: List<IAPProduct>)

    /**
     * Whether the purchase screen could be opened; the purchase itself is reported to
     * SubscriptionServiceListener.
     */
    fun onLaunchPurchaseComplete(isSuccess: Boolean)
}
