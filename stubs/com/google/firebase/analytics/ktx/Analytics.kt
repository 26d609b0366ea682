// Stand-in for Firebase Analytics KTX (not served here): `Firebase.analytics` and the params builder; no network.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in: the process-wide FirebaseAnalytics stand-in. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.default()

/** Stand-in: gathers event params into a Bundle. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }
}
