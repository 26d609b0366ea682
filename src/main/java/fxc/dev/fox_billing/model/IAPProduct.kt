/*
 * Product model handed to the app. It pairs a product id with its Play details and derives
 * one-time status and free-trial length from them.
 */
package fxc.dev.fox_billing.model

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.extensions.days

/**
 * A product with its store details. The free trial is the free phase of the offer the product is
 * bought with (biggestSubscriptionOfferDetailsToken).
 */
data class IAPProduct(
    val productId: String,
    val productDetails: ProductDetails?,
) {
    /**
     * False when details are missing.
     */
    val isOneTime: Boolean
        get() = productDetails?.productType == BillingClient.ProductType.INAPP

    /**
     * Counts the days of the first free phase, times its cycle count with a minimum of one. A P1W
     * phase with 1 cycle gives 7, and P3D with 2 cycles gives 6. No details, a one-time product or
     * no free phase gives 0.
     */
    val freeTrialDays: Int
        get() = productDetails?.biggestSubscriptionOfferDetailsToken()
            ?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }
            ?.let { it.days() * maxOf(it.billingCycleCount, 1) }
            ?: 0

    val hasFreeTrial: Boolean
        get() = freeTrialDays > 0
}
