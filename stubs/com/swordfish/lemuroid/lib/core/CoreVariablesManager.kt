// Stand-in for Lemuroid's CoreVariablesManager (com.swordfish.lemuroid, not served here): the
// values the user gave a core's options, kept per system in the shared preferences.
package com.swordfish.lemuroid.lib.core

import android.content.SharedPreferences

class CoreVariablesManager(private val sharedPreferences: SharedPreferences) {

    /** Every option of the core with the value set for systemId, or the option's default. */
    fun getOptionsForCore(systemId: String, systemCoreConfig: SystemCoreConfig): List<CoreVariable> =
        systemCoreConfig.options.map { option ->
            val value = sharedPreferences.getString(computeSharedPreferenceKey(option.key, systemId), null)
            CoreVariable(option.key, value ?: option.values.first())
        }

    fun setOption(systemId: String, variable: CoreVariable) {
        sharedPreferences.edit().putString(computeSharedPreferenceKey(variable.key, systemId), variable.value).apply()
    }

    companion object {
        private fun computeSharedPreferenceKey(key: String, systemId: String) = "cv_${systemId}_$key"
    }
}
