/*
 * Collects rumble events and turns each into a one-shot vibration of fixed length on a vibrator
 * chosen per event.
 */
package com.jalvazo.studio.controller.ppsspp.shared.rumble

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import com.jalvazo.studio.controller.ppsspp.shared.input.InputDeviceManager
import com.swordfish.libretrodroid.RumbleEvent
import kotlinx.coroutines.flow.Flow

/**
 * Plays the engine's rumble on the gamepad of the event's port, or on the phone when that port has
 * no gamepad, while rumble is enabled in the settings.
 */
class RumbleManager(
    private val context: Context,
    private val settingsManager: SettingsManager,
    private val inputDeviceManager: InputDeviceManager,
) {
    suspend fun collectAndProcessRumbleEvents(rumbleEvents: Flow<RumbleEvent>) {
        // The setting is read once, so turning rumble off later does not stop a collection already
        // running.
        if (!settingsManager.enableRumble) return
        rumbleEvents.collect { vibrate(it) }
    }

    @Suppress("DEPRECATION")
    private fun vibrate(event: RumbleEvent) {
        // The port indexes the current list of physical gamepads, so port 0 is the first listed; a
        // missing gamepad or one without a motor falls back to the phone.
        val vibrator = inputDeviceManager.getGamePads().getOrNull(event.port)?.vibrator
            ?.takeIf { it.hasVibrator() }
            ?: context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val strength = maxOf(event.strengthWeak, event.strengthStrong)
        // Zero strength stops whatever vibration is still running.
        if (strength <= 0f) {
            vibrator.cancel()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Strength 0..1 scales to 1..255, e.g. 0.5 gives 127; tiny strengths round to 0 and
            // are raised to 1, since createOneShot needs a positive amplitude. Older releases get
            // a fixed-strength pulse of the same length.
            vibrator.vibrate(VibrationEffect.createOneShot(RUMBLE_MS, (strength * 255).toInt().coerceIn(1, 255)))
        } else {
            vibrator.vibrate(RUMBLE_MS)
        }
    }

    companion object {
        private const val RUMBLE_MS = 200L
    }
}
