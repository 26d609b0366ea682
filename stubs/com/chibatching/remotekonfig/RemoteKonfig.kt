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
 * A read-only property for the remote value [key]. Supported default types: Boolean, String, Long,
 * Int, Double, Float. Read on every access; the default answers when no FirebaseApp is
 * initialized or the Remote Config stand-in has no value for the key.
 */
fun <T : Any> KonfigModel.konfig(key: String, default: T): ReadOnlyProperty<Any?, T> =
    KonfigProperty(key, default)

private class KonfigProperty<T : Any>(
    private val key: String,
    private val default: T,
) : ReadOnlyProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val config = try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            return default
        }
        if (key !in config.getKeysByPrefix(key)) return default
        return when (default) {
            is Boolean -> config.getBoolean(key)
            is String -> config.getString(key)
            is Long -> config.getLong(key)
            is Int -> config.getLong(key).toInt()
            is Double -> config.getDouble(key)
            is Float -> config.getDouble(key).toFloat()
            else -> default
        } as T
    }
}
