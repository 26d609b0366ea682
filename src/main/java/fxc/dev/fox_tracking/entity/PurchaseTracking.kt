package fxc.dev.fox_tracking.entity

/**
 * price is in currency units (not micros), in currencyCode.
 */
data class PurchaseTracking(
    val productId: String,
    val contentType: String,
    val price: Double,
    val currencyCode: String
)
