/*
 * Callbacks through which BillingManager reports purchases, whether pending or granted.
 */
package fxc.dev.fox_billing.listener

import fxc.dev.fox_billing.model.PurchaseInfo

/**
 * Called on the main thread. Restored and Purchased come after premium was set.
 */
interface SubscriptionServiceListener {
    /**
     * Premium is not set for a pending purchase; it is granted only once the store reports the
     * purchase as purchased.
     */
    fun onSubscriptionPurchasePending(purchaseInfo: PurchaseInfo)

    /**
     * A purchase the store already held, found when billing connected.
     */
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)

    /**
     * A purchase just made.
     */
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
}
