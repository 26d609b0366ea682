/*
 * Maps a pricing phase's ISO 8601 billing period to string resources: timePeriodPage picks the
 * week, month or year string and namePeriodPage the weekly, monthly or yearly one.
 */
package com.jalvazo.studio.controller.ui.subscription

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.jalvazo.studio.controller.R

internal fun ProductDetails.PricingPhase?.timePeriodPage(context: Context): String {
    // A null phase or any other period, such as P3M, yields an empty string.
    return when (this?.billingPeriod) {
        "P1W" -> context.getString(R.string.week)

        "P1M" -> context.getString(R.string.month)

        "P1Y" -> context.getString(R.string.year)

        else -> ""
    }
}

internal fun ProductDetails.PricingPhase?.namePeriodPage(context: Context): String {
    return when (this?.billingPeriod) {
        "P1W" -> context.getString(R.string.weekly)

        "P1M" -> context.getString(R.string.monthly)

        "P1Y" -> context.getString(R.string.yearly)

        else -> ""
    }
}
