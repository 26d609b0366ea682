package fxc.dev.fox_tracking.entity

/**
 * revenue is in currency units (not micros), in currencyCode.
 */
data class AdRevenueTracking(
    val revenue: Double,
    val currencyCode: String
)
