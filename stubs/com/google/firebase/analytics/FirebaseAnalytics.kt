// Stand-in for Firebase Analytics (not served here): records logged events in memory and logs them; no network.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.ParametersBuilder
import java.util.Collections

/**
 * Stand-in: one instance per process. Each logEvent is appended to [standInLoggedEvents] and
 * written to android.util.Log (tag "AnalyticsStandIn"). Kotlin here because the `logEvent(name) { param(..) }`
 * builder form is a member taking a lambda with receiver.
 */
class FirebaseAnalytics private constructor() {

    /**
     * Records any name and params as given, unlike the SDK, which drops events with invalid or
     * reserved names.
     */
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
        Log.i(TAG, "logEvent $name $params")
    }

    /** The builder form: `logEvent(name) { param(key, value) }`. */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        logEvent(name, ParametersBuilder().apply(block).bundle)
    }

    object Event {
        const val PURCHASE = "purchase"
    }

    object Param {
        const val CONTENT_TYPE = "content_type"
        const val PRICE = "price"
        const val CURRENCY = "currency"
    }

    companion object {
        private const val TAG = "AnalyticsStandIn"
        private val instance = FirebaseAnalytics()
        private val events: MutableList<Pair<String, Bundle?>> =
            Collections.synchronizedList(mutableListOf())

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        /** Not part of the SDK, for tests: the live list of logged events (name, params) in order. A test may clear it. */
        @JvmStatic
        fun standInLoggedEvents(): MutableList<Pair<String, Bundle?>> = events

        internal fun default(): FirebaseAnalytics = instance
    }
}
