package fxc.dev.fox_billing.model

import com.android.billingclient.api.ProductDetails

/**
 * productDetails is null when the product was not priced yet.
 */
data class PurchaseInfo(
    val productId: String,
    val purchaseToken: String,
    val productDetails: ProductDetails?,
)
