// Stand-in for RemoteKonfig (com.chibatching.remotekonfig, not served here): konfig(key, default)
// properties answer the Firebase Remote Config stand-in's value for the key when it has one
// (e.g. from setDefaultsAsync), else the declared default; no network.
package com.chibatching.remotekonfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Stand-in: marker for objects that declare `by konfig(key, default)` properties. */
interface KonfigModel

/**
 * A read-only Boolean property for the remote value [key] (the only type declared here). Read on
 * every access; the default answers when no FirebaseApp is initialized or the Remote Config
 * stand-in has no value for the key.
 */
fun KonfigModel.konfig(key: String, default: Boolean): ReadOnlyProperty<Any?, Boolean> =
    KonfigProperty(key, default)

private class KonfigProperty(
    private val key: String,
    private val default: Boolean,
) : ReadOnlyProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val config = try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            return default
        }
        if (key !in config.getKeysByPrefix(key)) return default
        return config.getBoolean(key)
    }
}
