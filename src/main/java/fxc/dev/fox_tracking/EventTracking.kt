/*
 * Contract that every analytics backend implements, so TrackingManager can forward ad revenue and
 * purchase events to it.
 */
package fxc.dev.fox_tracking

import fxc.dev.fox_tracking.entity.AdRevenueTracking
import fxc.dev.fox_tracking.entity.PurchaseTracking

/**
 * One analytics service the tracking manager forwards every event to.
 */
interface EventTracking {
    fun logPurchaseEvent(purchaseTracking: PurchaseTracking)

    fun logAdRevenueEvent(adRevenueTracking: AdRevenueTracking)

    fun logCustomEvent(event: String, params: Any?)
}
