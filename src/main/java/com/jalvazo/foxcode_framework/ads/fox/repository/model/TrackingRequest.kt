package com.jalvazo.foxcode_framework.ads.fox.repository.model

/**
 * Reports to the ad server that storeAppId showed (or led to an install of) adsStoreAppId.
 */
data class TrackingRequest(
    val storeAppId: String,
    val adsStoreAppId: String
)
