/*
 * The app's side of billing: products for BillingUtils.start to register, the paywall's benefits,
 * and a callback for purchases.
 */
package com.jalvazo.foxcode_framework.billing.utils

import com.android.billingclient.api.ProductDetails
import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * Implemented by the application: it gives the products and benefits, and hears of each new
 * purchase.
 */
interface BillingUtilsDelegate {
    fun iapInfo(): List<IAPInfo>

    /**
     * Read each time BillingUtils starts the billing manager.
     */
    fun productList(): List<IAPProduct>

    /**
     * Called once for each purchase made in the app, after billing verified it.
     */
    fun onPurchaseUpdatedCompleteWithProduct(product: ProductDetails)
}
