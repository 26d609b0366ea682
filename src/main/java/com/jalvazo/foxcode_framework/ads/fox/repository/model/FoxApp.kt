package com.jalvazo.foxcode_framework.ads.fox.repository.model

/**
 * One cross-promoted app from the ad server.
 */
data class FoxApp(
    val storeAppId: String = "",
    val name: String = "",
    val description: String = ""
)
