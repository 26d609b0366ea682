package fxc.dev.fox_tracking.inHouse.model

import kotlinx.serialization.Serializable

/**
 * Request model for in-house tracking
 */
@Serializable
data class InHouseTrackingRequest(
    val appID: String,
    val purchase: String
)
