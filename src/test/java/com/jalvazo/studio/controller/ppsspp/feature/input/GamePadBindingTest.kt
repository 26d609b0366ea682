/*
 * Registers a gamepad with Robolectric's input manager and binds its X key to Cross on the binding
 * screen the menu starts. It then checks that an X press and release leaves the engine in the same
 * state as touching on-screen Cross from the same starting state.
 */
package com.jalvazo.studio.controller.ppsspp.feature.input

import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.KeyEvent
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.app
import com.jalvazo.studio.controller.ppsspp.clickText
import com.jalvazo.studio.controller.ppsspp.findText
import com.jalvazo.studio.controller.ppsspp.installGame
import com.jalvazo.studio.controller.ppsspp.openMenu
import com.jalvazo.studio.controller.ppsspp.playGame
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import com.jalvazo.studio.controller.ppsspp.touchButton
import com.jalvazo.studio.controller.ppsspp.waitUntil
import fxc.dev.StartupTestRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J31: a gamepad key bound to a game button in the game menu presses that button in the game. */
@RunWith(StartupTestRunner::class)
class GamePadBindingTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun aBoundGamepadKeyPressesItsGameButton() {
        // Id 7 matches the default deviceId of key, so the test's key events come from this pad.
        val pad = InputDevice.Builder().setId(7).setName("Test Pad").setDescriptor("test-pad")
            .setSources(InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK).build()
        // The pad is added before the game starts, so the menu can list it.
        shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(pad)
        val screen = playGame(installGame())

        // The gamepad is listed in the menu's options; binding its X key to Cross.
        val (menu, _) = openMenu(screen)
        clickText(menu, app.getString(R.string.game_menu_core_options))
        // The gamepad's row appears only after the options page has loaded.
        waitUntil { findText(menu.window.decorView, app.getString(R.string.game_menu_gamepad, "Test Pad")) != null }
        clickText(menu, "✕ Cross")
        val bindingIntent = shadowOf(menu).nextStartedActivity
        val binding = Robolectric.buildActivity(GamePadBindingActivity::class.java, bindingIntent).setup().get()
        // A key of another device is not taken.
        binding.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_X, deviceId = 99))
        assertFalse(binding.isFinishing)
        // Returning true means the key was taken, and taking it finishes the binding screen.
        assertTrue(binding.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_X)))
        assertTrue(binding.isFinishing)

        // In the game, X now presses what the on-screen Cross presses.
        val engine = screen.retroGameView!!
        val start = engine.serializeState()
        assertTrue(screen.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_X)))
        assertTrue(screen.dispatchKeyEvent(key(KeyEvent.KEYCODE_BUTTON_X, action = KeyEvent.ACTION_UP)))
        val byGamepad = engine.serializeState()
        // The engine goes back to the start state, so the touch begins where the gamepad press
        // did.
        assertTrue(engine.unserializeState(start))
        touchButton(screen, "✕")
        assertArrayEquals(byGamepad, engine.serializeState())
    }

    /**
     * Builds a key event with zero times, repeat, meta state, scan code and flags, from device 7
     * unless told otherwise, with a gamepad source.
     */
    private fun key(keyCode: Int, deviceId: Int = 7, action: Int = KeyEvent.ACTION_DOWN) =
        KeyEvent(0, 0, action, keyCode, 0, 0, deviceId, 0, 0, InputDevice.SOURCE_GAMEPAD)
}
