package com.jalvazo.foxcode_framework.billing.model

/**
 * A product the app sells, as its store id and type; percentOff, featured and demoDetail are the
 * app's own labels for it.
 */
data class IAPProduct(
    val type: IAPProductType,
    val productId: String,
    val percentOff: String?,
    val featured: Boolean,
    val demoDetail: String,
)
