/*
 * Turns a pricing phase's ISO 8601 billing period into a localized year, month or week label; null
 * or other periods give an empty string.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.content.Context

import com.android.billingclient.api.ProductDetails
import com.jalvazo.studio.controller.R

internal fun ProductDetails.PricingPhase?.timePeriodPage(
    context: Context,
): String = when (this?.billingPeriod) {
    "P1Y" -> context.getString(R.string.year)
    "P1M" -> context.getString(R.string.month)
    "P1W" -> context.getString(R.string.week)
    else -> ""
}
