/*
 * Binds one game button to a key on one gamepad. newIntent() packs the pad's descriptor and the
 * game key. onCreate() looks the descriptor up among getGamePads() and shows a prompt naming the
 * button and the pad. The first key down from that pad is stored through
 * InputDeviceManager.setBinding(), and the activity finishes with RESULT_OK. If the pad is not
 * found, the activity finishes at once without calling setResult, so the caller receives
 * RESULT_CANCELED.
 */
package com.jalvazo.studio.controller.ppsspp.feature.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.widget.TextView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Binds a game button to the next key pressed on one gamepad, then closes. Keys of other devices
 * are ignored.
 */
@AndroidEntryPoint
class GamePadBindingActivity : Hilt_GamePadBindingActivity() {

    @Inject
    lateinit var inputDeviceManager: InputDeviceManager

    /**
     * Resolved from the descriptor in onCreate and compared by numeric id in onKeyDown; null when
     * no connected pad matched.
     */
    private var device: InputDevice? = null

    private var gameKey = KeyEvent.KEYCODE_UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val descriptor = intent.getStringExtra(EXTRA_DEVICE_DESCRIPTOR)
        // The descriptor, not the numeric id, travels in the intent because it identifies the same
        // physical pad across reconnects, while ids can change.
        device = inputDeviceManager.getGamePads().firstOrNull { it.descriptor == descriptor }
        gameKey = intent.getIntExtra(EXTRA_GAME_KEY, KeyEvent.KEYCODE_UNKNOWN)
        // The local copy lets Kotlin smart-cast the nullable property for the rest of onCreate.
        val device = device
        if (device == null) {
            // The gamepad was disconnected meanwhile.
            finish()
            return
        }
        val padding = resources.getDimensionPixelSize(R.dimen.game_menu_entry_padding)
        setContentView(
            TextView(this).apply {
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                // first() throws NoSuchElementException when gameKey is not one of GAME_KEYS, so
                // callers must pass a key from that list. A missing extra yields KEYCODE_UNKNOWN,
                // which is not in the list either.
                text = getString(
                    R.string.gamepad_binding_message,
                    InputDeviceManager.GAME_KEYS.first { it.keyCode == gameKey }.name,
                    device.name,
                )
            },
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val device = device
        // Keys from any other device, or any key when no pad was found, get the default handling,
        // so back pressed elsewhere still leaves.
        if (device == null || event.deviceId != device.id) return super.onKeyDown(keyCode, event)
        // keyCode is the pad's physical key; gameKey is the game button it will press from now on.
        inputDeviceManager.setBinding(device, keyCode, gameKey)
        setResult(RESULT_OK)
        finish()
        return true
    }

    companion object {
        private const val EXTRA_DEVICE_DESCRIPTOR = "EXTRA_DEVICE_DESCRIPTOR"
        private const val EXTRA_GAME_KEY = "EXTRA_GAME_KEY"

        fun newIntent(context: Context, device: InputDevice, gameKey: Int): Intent =
            Intent(context, GamePadBindingActivity::class.java)
                .putExtra(EXTRA_DEVICE_DESCRIPTOR, device.descriptor)
                .putExtra(EXTRA_GAME_KEY, gameKey)
    }
}
