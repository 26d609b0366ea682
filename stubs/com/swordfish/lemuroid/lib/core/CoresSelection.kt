// Stand-in for Lemuroid's CoresSelection (com.swordfish.lemuroid, not served here): the core each
// system runs on. The PSP has one core, PPSSPP, with the options offered in the game menu.
package com.swordfish.lemuroid.lib.core

import android.content.SharedPreferences

class CoresSelection(private val sharedPreferences: SharedPreferences) {

    /** The core chosen for systemId (saved under its preference), else the system's first core. */
    fun getCoreConfigForSystem(systemId: String): SystemCoreConfig {
        // Only psp is known here, so getValue throws NoSuchElementException for any other
        // systemId, unlike Lemuroid, which has cores for each of its many systems.
        val cores = SYSTEM_CORES.getValue(systemId)
        val selected = sharedPreferences.getString(computeSelectionPreferenceKey(systemId), null)
        return cores.firstOrNull { it.coreID == selected } ?: cores.first()
    }

    companion object {
        private fun computeSelectionPreferenceKey(systemId: String) = "pref_key_core_selection_$systemId"

        private val SYSTEM_CORES = mapOf(
            "psp" to listOf(
                SystemCoreConfig(
                    coreID = "ppsspp",
                    options = listOf(
                        CoreOption("ppsspp_internal_resolution", "Internal resolution", listOf("480x272", "960x544", "1440x816")),
                        CoreOption("ppsspp_frameskip", "Frame skip", listOf("Off", "1", "2", "3")),
                        CoreOption("ppsspp_button_preference", "Confirm button", listOf("Cross", "Circle")),
                    ),
                ),
            ),
        )
    }
}
