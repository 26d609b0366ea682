/*
 * Reports purchases to AppsFlyer through the SDK's shared instance, which the constructor sets up
 * with the given key and starts before any event is sent. The result of each request is only
 * written to the log.
 */
package fxc.dev.fox_tracking.appsflyer

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

import fxc.dev.fox_tracking.EventTracking
import fxc.dev.fox_tracking.entity.AdRevenueTracking
import fxc.dev.fox_tracking.entity.PurchaseTracking

import timber.log.Timber

class AppsFlyerEventTracking(
    private val context: Context, appsFlyerId: String
) : EventTracking {

    private val appsFlyer = AppsFlyerLib.getInstance()

    /**
     * The key is set before start is called, so the SDK has it when its session begins.
     */
    init {
        appsFlyer.setDebugLog(false)
        appsFlyer.init(appsFlyerId, null, context)
        appsFlyer.start(context)
    }

    override fun logPurchaseEvent(purchaseTracking: PurchaseTracking) {
        // The price fills both af_price and af_revenue, so each purchase reports its full price as
        // revenue.
        val eventValues = mapOf(
            "af_price" to purchaseTracking.price,
            "af_content_type" to purchaseTracking.contentType,
            "af_content_id" to purchaseTracking.productId,
            "af_revenue" to purchaseTracking.price,
            "af_currency" to purchaseTracking.currencyCode
        )
        appsFlyer.logEvent(context, "af_purchase", eventValues, object :
            AppsFlyerRequestListener {
            override fun onSuccess() {
                Timber.d("Log purchase event success.")
            }

            // Failures are only logged, never retried or rethrown, so a failed event is not sent
            // again.
            override fun onError(errorCode: Int, error: String) {
                Timber.e("Log purchase event failed with error: $error.")
            }
        })
    }

    override fun logAdRevenueEvent(adRevenueTracking: AdRevenueTracking) {

    }

    override fun logCustomEvent(event: String, params: Any?) {

    }
}
