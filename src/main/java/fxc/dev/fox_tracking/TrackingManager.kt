/*
 * Sends tracking events to Adjust and to the EventTracking backends. initialize creates the
 * process-wide instance. configure must then run once to set the Adjust tokens, start Adjust and
 * build the AppsFlyer and Firebase backends, and every later log call reads that state. Custom
 * events go to Adjust only, while ad revenue and purchases reach every backend as well.
 */
package fxc.dev.fox_tracking

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import fxc.dev.fox_tracking.adjust.IAdjustTokenConstants
import fxc.dev.fox_tracking.appsflyer.AppsFlyerEventTracking
import fxc.dev.fox_tracking.entity.AdRevenueTracking
import fxc.dev.fox_tracking.entity.PurchaseTracking
import fxc.dev.fox_tracking.firebase.FirebaseEventTracking
import timber.log.Timber

/**
 * Sends each event to Adjust (with the app's tokens) and to every EventTracking (AppsFlyer,
 * Firebase).
 */
class TrackingManager private constructor(private val context: Context) : ITrackingManager {

    /**
     * Being lateinit, reading it before configure throws UninitializedPropertyAccessException.
     */
    override lateinit var adjustTokenConstants: IAdjustTokenConstants
        private set

    /**
     * Empty until configure runs, so ad revenue logged earlier reaches Adjust alone.
     */
    private var eventTrackings: List<EventTracking> = emptyList()

    override fun configure(adjustTokenConstants: IAdjustTokenConstants, appsFlyerId: String) {
        this.adjustTokenConstants = adjustTokenConstants
        // Always uses the production Adjust environment.
        Adjust.onCreate(
            AdjustConfig(context, adjustTokenConstants.ADJUST_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
        )
        eventTrackings = listOf(
            AppsFlyerEventTracking(context, appsFlyerId),
            FirebaseEventTracking()
        )
    }

    override fun logCustomEvent(eventToken: String, revenue: Double?) {
        Timber.d("Log custom event: $eventToken, revenue: $revenue.")
        val event = AdjustEvent(eventToken)
        // A revenue given here is always reported in USD.
        if (revenue != null) event.setRevenue(revenue, "USD")
        Adjust.trackEvent(event)
    }

    override fun logAdRevenueEvent(adRevenueTracking: AdRevenueTracking) {
        // AdMob is the revenue source for every ad revenue event.
        val adRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        adRevenue.setRevenue(adRevenueTracking.revenue, adRevenueTracking.currencyCode)
        Adjust.trackAdRevenue(adRevenue)
        eventTrackings.forEach { it.logAdRevenueEvent(adRevenueTracking) }
    }

    override fun logPurchaseEvent(purchaseTracking: PurchaseTracking) {
        val event = AdjustEvent(adjustTokenConstants.PURCHASE_KEY)
        event.setRevenue(purchaseTracking.price, purchaseTracking.currencyCode)
        // The product id serves as the order id.
        event.setOrderId(purchaseTracking.productId)
        Adjust.trackEvent(event)
        eventTrackings.forEach { it.logPurchaseEvent(purchaseTracking) }
    }

    companion object {
        @Volatile
        private var INSTANCE: TrackingManager? = null

        internal val instance: TrackingManager
            get() = INSTANCE ?: throw AssertionError("You have to call initialize first")

        /**
         * Double-checked locking means only the first call builds the instance, which holds the
         * application context.
         */
        internal fun initialize(context: Context): TrackingManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: TrackingManager(context.applicationContext).also { INSTANCE = it }
            }
    }
}
