/*
 * Lazily created singleton around FirebaseRemoteConfig. Construction initializes Firebase, applies
 * default settings, and loads defaults from an XML resource. It then starts fetchAndActivate and
 * exposes the instance through config. The companion getters read through the singleton, so before
 * getInstance runs they return an empty string, 0 or false.
 */
package com.jalvazo.studio.controller.common.utils.remoteconfig

import android.app.Application
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.utils.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class AppRemoteConfigs private constructor(
    private val application: Application,
) {
    var config: FirebaseRemoteConfig? = null
        private set

    init {
        setConfig()
    }

    fun setConfig() {
        FirebaseApp.initializeApp(application)
        val defaultConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings
                .Builder()
                .build()

        defaultConfig.setConfigSettingsAsync(configSettings)
        defaultConfig.setDefaultsAsync(R.xml.adjust)
        defaultConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                defaultConfig.fetchAndActivate()
            }
            // Runs whether or not the fetch succeeded, so Utils.configAdjust sees either fetched
            // or default values.
            Utils.configAdjust(application)
        }
        // config is assigned before the asynchronous fetch completes, so the getters work
        // immediately.
        config = defaultConfig
    }

    companion object {
        private var instance: AppRemoteConfigs? = null

        fun getInstance(application: Application) =
            instance
                ?: AppRemoteConfigs(application).also {
                    instance = it
                }

        fun getString(key: String): String = instance?.config?.getString(key) ?: ""

        fun getLong(key: String): Long = instance?.config?.getLong(key) ?: 0

        /**
         * Reads the value as a string and parses it, so a missing instance falls back to "0" and
         * yields 0. A non-integer value makes toInt throw NumberFormatException.
         */
        fun getInt(key: String): Int {
            val value = instance?.config?.getString(key) ?: "0"
            return value.toInt()
        }

        fun getBoolean(key: String): Boolean = instance?.config?.getBoolean(key) ?: false
    }
}
