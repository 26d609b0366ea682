package fxc.dev.fox_tracking.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import fxc.dev.fox_tracking.EventTracking
import fxc.dev.fox_tracking.entity.AdRevenueTracking
import fxc.dev.fox_tracking.entity.PurchaseTracking

/**
 * Firebase Analytics event tracking implementation
 * Implements the EventTracking interface for Firebase-specific tracking
 */
class FirebaseEventTracking : EventTracking {

    /**
     * Log purchase event to Firebase
     * @param purchaseTracking Purchase tracking information
     */
    override fun logPurchaseEvent(purchaseTracking: PurchaseTracking) {
        // Sent under the standard purchase event name, so Firebase reports it as a purchase; the
        // block gathers the params into one bundle for that call.
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            // The product id goes under the plain key "id", not a FirebaseAnalytics.Param
            // constant, so anything reading it must use this literal key.
            param("id", purchaseTracking.productId)
            param(FirebaseAnalytics.Param.CONTENT_TYPE, purchaseTracking.contentType)
            param(FirebaseAnalytics.Param.PRICE, purchaseTracking.price)
            // Currency travels beside price so the amount can be read in its own currency.
            param(FirebaseAnalytics.Param.CURRENCY, purchaseTracking.currencyCode)
        }
    }

    /**
     * Ad revenue events are not sent to Firebase
     * @param adRevenueTracking Ad revenue tracking information
     */
    override fun logAdRevenueEvent(adRevenueTracking: AdRevenueTracking) {
    }

    /**
     * Custom events are not sent to Firebase
     * @param event Event name
     * @param params Event parameters
     */
    override fun logCustomEvent(event: String, params: Any?) {
    }
}
