/*
 * Lists attached physical gamepads and maps between game buttons and gamepad keys per device.
 * Bindings live in the preferences under a name built from the device descriptor and the button's
 * key code; setBinding writes one, getBinding reads one button forward, and getGameKey reads all
 * of GAME_KEYS to map a pressed key back to its button.
 */
package com.jalvazo.studio.controller.ppsspp.shared.input

import android.content.Context
import android.content.SharedPreferences
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.KeyEvent

/**
 * The physical gamepads, and which of their keys presses which game button. A game button with no
 * binding is pressed by the gamepad key of the same code, unless that key is bound to another
 * button. Bindings are kept per gamepad (by its descriptor) in the preferences.
 */
class InputDeviceManager(private val context: Context, private val sharedPreferences: SharedPreferences) {

    data class GameKey(val keyCode: Int, val name: String)

    fun getGamePads(): List<InputDevice> {
        val inputManager = context.getSystemService(InputManager::class.java)
        return inputManager.inputDeviceIds.toList().mapNotNull { inputManager.getInputDevice(it) }.filter { isGamePad(it) }
    }

    /**
     * Requires every bit of SOURCE_GAMEPAD in the device's sources; a virtual device is never
     * counted.
     */
    fun isGamePad(device: InputDevice): Boolean =
        !device.isVirtual && device.sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD

    /** The gamepad key bound to the game button gameKey. */
    fun getBinding(device: InputDevice, gameKey: Int): Int {
        val keyCode = boundKey(device, gameKey)
        // A stored KEYCODE_UNKNOWN reads the same as no binding, so the button falls back to its
        // own key code.
        return if (keyCode != KeyEvent.KEYCODE_UNKNOWN) keyCode else gameKey
    }

    /** The game button the gamepad key keyCode presses, or null when it presses none. */
    fun getGameKey(device: InputDevice, keyCode: Int): Int? {
        val bound = GAME_KEYS.associate { it.keyCode to boundKey(device, it.keyCode) }
        // A key bound to several buttons resolves to the first in GAME_KEYS order. Example: with
        // Cross bound to BUTTON_B, BUTTON_B returns Cross, while BUTTON_A returns null because
        // Cross has a binding; a key outside GAME_KEYS has no map entry and also gives null.
        return bound.entries.firstOrNull { it.value == keyCode }?.key
            ?: keyCode.takeIf { bound[it] == KeyEvent.KEYCODE_UNKNOWN }
    }

    /**
     * Other buttons already bound to the same key keep their bindings, and getGameKey then chooses
     * among them by GAME_KEYS order.
     */
    fun setBinding(device: InputDevice, keyCode: Int, gameKey: Int) {
        sharedPreferences.edit().putInt(bindingKey(device, gameKey), keyCode).apply()
    }

    private fun boundKey(device: InputDevice, gameKey: Int) =
        sharedPreferences.getInt(bindingKey(device, gameKey), KeyEvent.KEYCODE_UNKNOWN)

    private fun bindingKey(device: InputDevice, gameKey: Int) = "pref_key_binding_${device.descriptor}_$gameKey"

    companion object {
        /** The PSP's buttons. */
        val GAME_KEYS = listOf(
            GameKey(KeyEvent.KEYCODE_BUTTON_A, "✕ Cross"),
            GameKey(KeyEvent.KEYCODE_BUTTON_B, "○ Circle"),
            GameKey(KeyEvent.KEYCODE_BUTTON_X, "□ Square"),
            GameKey(KeyEvent.KEYCODE_BUTTON_Y, "△ Triangle"),
            GameKey(KeyEvent.KEYCODE_BUTTON_L1, "L"),
            GameKey(KeyEvent.KEYCODE_BUTTON_R1, "R"),
            GameKey(KeyEvent.KEYCODE_BUTTON_START, "Start"),
            GameKey(KeyEvent.KEYCODE_BUTTON_SELECT, "Select"),
            GameKey(KeyEvent.KEYCODE_DPAD_UP, "Up"),
            GameKey(KeyEvent.KEYCODE_DPAD_DOWN, "Down"),
            GameKey(KeyEvent.KEYCODE_DPAD_LEFT, "Left"),
            GameKey(KeyEvent.KEYCODE_DPAD_RIGHT, "Right"),
        )
    }
}
