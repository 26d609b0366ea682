/*
 * Helpers over Play Billing product details. They pick the subscription offer to sell and its
 * regular-price phase, and turn a billing period into days. BillingManager uses the chosen offer
 * to make a purchase, and IAPProduct uses the period length to count trial days.
 */
package fxc.dev.fox_billing.extensions

import com.android.billingclient.api.ProductDetails

/**
 * The offer a subscription is shown and bought with: the one whose biggest phase price is highest;
 * among equal ones, the one with more phases (a free trial or intro price before it), then the
 * first listed. Null for a one-time product.
 */
fun ProductDetails.biggestSubscriptionOfferDetailsToken(): ProductDetails.SubscriptionOfferDetails? =
    subscriptionOfferDetails?.maxWithOrNull(
        compareBy<ProductDetails.SubscriptionOfferDetails>(
            { it.biggestPrice()?.priceAmountMicros ?: -1L },
            { it.pricingPhases.pricingPhaseList.size },
        )
    )

/**
 * The phase with the highest price, which is the regular price after any trial or intro phase.
 */
fun ProductDetails.SubscriptionOfferDetails.biggestPrice(): ProductDetails.PricingPhase? =
    pricingPhases.pricingPhaseList.maxByOrNull { it.priceAmountMicros }

/**
 * Matches only the date part of an ISO 8601 duration. Each unit is optional but must come in Y, M,
 * W, D order.
 */
private val ISO_PERIOD = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

/**
 * Days in one billing period (ISO 8601, e.g. P3D, P1W, P1M), a month counted as 30 days and a year
 * as 365; 0 when the period cannot be read.
 */
internal fun ProductDetails.PricingPhase.days(): Int {
    // A missing or unreadable period gives 0. "PT1H", which has a time part, fails matchEntire.
    val match = ISO_PERIOD.matchEntire(billingPeriod ?: return 0) ?: return 0
    val (years, months, weeks, days) = match.destructured
    // Unmatched groups are empty strings and count as 0: P1M gives 30, P1Y gives 365 and P2W3D
    // gives 17.
    return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
        (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
}
