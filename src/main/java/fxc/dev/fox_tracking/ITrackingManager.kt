/*
 * Tracking API that the ad and billing code log through. configure sets it up once; after that,
 * custom Adjust events, ad revenue and purchases can be logged.
 */
package fxc.dev.fox_tracking

import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants
import fxc.dev.fox_tracking.entity.AdRevenueTracking
import fxc.dev.fox_tracking.entity.PurchaseTracking

interface ITrackingManager {
    /**
     * Set by configure; reading it earlier throws.
     */
    val adjustTokenConstants: IAdjustTokenConstants

    /**
     * Must run once, at application start, before any event is logged.
     */
    fun configure(adjustTokenConstants: IAdjustTokenConstants, appsFlyerId: String)

    /**
     * Sends an Adjust event with eventToken; revenue (in USD) is attached when not null.
     */
    fun logCustomEvent(eventToken: String, revenue: Double?)

    /**
     * Ad revenue as the ad SDK reports it, in the ad's own currency.
     */
    fun logAdRevenueEvent(adRevenueTracking: AdRevenueTracking)

    fun logPurchaseEvent(purchaseTracking: PurchaseTracking)
}
