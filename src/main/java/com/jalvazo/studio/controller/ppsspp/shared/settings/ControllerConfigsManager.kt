/*
 * Holds a fixed map from system id to its touch layouts and returns one per system, matched by the
 * id stored in the preferences with the first layout as fallback.
 */
package com.jalvazo.studio.controller.ppsspp.shared.settings

import android.content.SharedPreferences
import android.view.KeyEvent

/**
 * The on-screen controls of each system: which buttons the left and the right half of the game
 * screen show. A system with several layouts keeps the chosen one in the preferences.
 */
class ControllerConfigsManager(private val sharedPreferences: SharedPreferences) {

    data class TouchButton(val keyCode: Int, val label: String)

    /**
     * id is compared with the stored preference value; left and right are shown in list order.
     */
    data class ControllerConfig(val id: String, val left: List<TouchButton>, val right: List<TouchButton>)

    fun getControllerConfig(systemId: String): ControllerConfig {
        /**
         * getValue throws NoSuchElementException for a system absent from CONFIGS, so callers must
         * pass a configured id.
         */
        val configs = CONFIGS.getValue(systemId)
        val selected = sharedPreferences.getString("pref_key_controller_$systemId", null)
        /**
         * A missing preference or an id matching no layout gives the first layout; with only the
         * psp layout listed, that layout is always the result.
         */
        return configs.firstOrNull { it.id == selected } ?: configs.first()
    }

    companion object {
        /**
         * Each side's buttons fill a two-column grid row by row, so list order decides which
         * buttons sit side by side.
         */
        private val CONFIGS = mapOf(
            "psp" to listOf(
                ControllerConfig(
                    id = "psp",
                    left = listOf(
                        TouchButton(KeyEvent.KEYCODE_DPAD_UP, "▲"),
                        TouchButton(KeyEvent.KEYCODE_DPAD_LEFT, "◀"),
                        TouchButton(KeyEvent.KEYCODE_DPAD_RIGHT, "▶"),
                        TouchButton(KeyEvent.KEYCODE_DPAD_DOWN, "▼"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_L1, "L"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_SELECT, "SELECT"),
                    ),
                    right = listOf(
                        TouchButton(KeyEvent.KEYCODE_BUTTON_Y, "△"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_X, "□"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_B, "○"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_A, "✕"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_R1, "R"),
                        TouchButton(KeyEvent.KEYCODE_BUTTON_START, "START"),
                    ),
                ),
            ),
        )
    }
}
