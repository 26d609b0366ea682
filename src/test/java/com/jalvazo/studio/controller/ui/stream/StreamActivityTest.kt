/*
 * Runs StreamActivity against RemotePlaySession, which keeps every session it makes in sessions
 * and records each controller state sent and each text typed. Tests read what reached the console
 * from the last session there. start() builds the activity for localhost in stream mode and idles,
 * which brings the session up. The cases cover how touch controls, gamepad keys and the touchpad
 * merge across orientations, the login PIN prompt, a session ended by unknown keys, and the
 * on-screen keyboard. The login PIN property is cleared after each test so later sessions do not
 * ask for a PIN.
 */
package com.jalvazo.studio.controller.ui.stream

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.ControllerState
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.lib.RemotePlaySession
import com.jalvazo.studio.controller.ui.touchcontrols.PortraitTouchControlsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(StartupTestRunner::class)
class StreamActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun clearSetting() {
        System.clearProperty(RemotePlaySession.LOGIN_PIN_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A console registered at localhost; [keysOf] names the console whose keys it carries. */
    private fun start(keysOf: String = "localhost"): StreamActivity {
        // The host stays localhost while the keys may be derived from another name. Passing a
        // different keysOf therefore gives keys this console does not know.
        val info = ConnectInfo(
            true, "localhost", RemotePlayNative.registKeyOf(keysOf), RemotePlayNative.rpKeyOf(keysOf),
            Preferences(context).getVideoProfile(), "PS5-TEST"
        ).apply { isStreamMode = true }
        val intent = Intent(context, StreamActivity::class.java).putExtra("EXTRA_CONNECT_INFO", info)
        return Robolectric.buildActivity(StreamActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun touch(view: View, action: Int) {
        // Down time and event time are both now, the point (5,5) lies inside the touched view, and
        // meta state 0 means no modifier keys.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0))
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun connectsAndWhatTheTouchControlsSendReachesTheConsole() {
        val activity = start()
        // The last recorded session is the one this activity opened. Its controllerStates list
        // grows with each input change, so last() is the current state.
        val console = RemotePlaySession.sessions.last()
        assertTrue(console.connected)
        assertFalse(activity.binding.progressBar.isVisible)

        val controls = activity.supportFragmentManager
            .findFragmentById(R.id.controlsFragmentPortrait) as PortraitTouchControlsFragment
        touch(controls.binding.crossButtonView, MotionEvent.ACTION_DOWN)
        touch(controls.binding.r2ButtonView, MotionEvent.ACTION_DOWN)
        // Cross and R2 are held together. The buttons field carries only the cross bit, because R2
        // is a trigger reported in r2State, here fully pressed as 255.
        assertEquals(ControllerState.BUTTON_CROSS, console.controllerStates.last().buttons)
        assertEquals(255, console.controllerStates.last().r2State.toInt())
        touch(controls.binding.crossButtonView, MotionEvent.ACTION_UP)
        // Releasing cross clears the button bits while R2 stays held.
        assertEquals(0U, console.controllerStates.last().buttons)

        // A physical gamepad's key joins what the touch controls hold.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y))
        // The gamepad Y key maps to the pyramid bit and merges with the touch state, so R2 still
        // reads 255.
        assertEquals(ControllerState.BUTTON_PYRAMID, console.controllerStates.last().buttons)
        assertEquals(255, console.controllerStates.last().r2State.toInt())
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Y))

        // Turned to landscape, the touchpad adds its button to what the shown controls hold.
        activity.onConfigurationChanged(
            Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        )
        // The landscape controls live in their own fragment. After the configuration change, their
        // view is touched instead of the portrait binding.
        val land = activity.supportFragmentManager.findFragmentById(R.id.controlsFragmentLand)!!.requireView()
        touch(land.findViewById(R.id.crossButtonView), MotionEvent.ACTION_DOWN)
        touch(activity.binding.touchpadView, MotionEvent.ACTION_DOWN)
        // The bits are ORed: cross from the landscape fragment plus the touchpad's own bit.
        assertEquals(ControllerState.BUTTON_CROSS or ControllerState.BUTTON_TOUCHPAD, console.controllerStates.last().buttons)
        touch(activity.binding.touchpadView, MotionEvent.ACTION_UP)
        // Lifting the touchpad removes only its own bit.
        assertEquals(ControllerState.BUTTON_CROSS, console.controllerStates.last().buttons)
    }

    @Test
    fun loginPinIsAskedUntilTheRightOneIsGiven() {
        // Makes the session require this login PIN. It must be set before start() so the first
        // connection asks for it.
        System.setProperty(RemotePlaySession.LOGIN_PIN_PROPERTY, "1234")
        val activity = start()
        // Types a PIN into the latest dialog and confirms it. Idling lets the session answer and,
        // when the PIN is wrong, raise a new dialog.
        fun answer(pin: String): AlertDialog {
            val dialog = latestAlert()
            dialog.findViewById<EditText>(R.id.pinEditText)!!.setText(pin)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            return dialog
        }
        assertEquals(
            context.getString(R.string.alert_message_login_pin_request),
            latestAlert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        )
        // A wrong PIN brings the prompt back with the incorrect-PIN message instead of ending the
        // session.
        answer("0000")
        assertEquals(
            context.getString(R.string.alert_message_login_pin_request_incorrect),
            latestAlert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        )
        answer("1234")
        assertTrue(RemotePlaySession.sessions.last().connected)
        assertFalse(activity.binding.progressBar.isVisible)
    }

    @Test
    fun unknownKeysEndTheSessionAndReconnectTriesAgain() {
        // Keys derived from another name make the session end, and the activity shows the quit
        // dialog with the reason "unknown keys".
        start(keysOf = "another console")
        // Counting sessions now shows that reconnect opens exactly one new session.
        val sessions = RemotePlaySession.sessions.size
        val dialog = latestAlert()
        assertEquals(
            context.getString(R.string.alert_message_session_quit, "unknown keys"),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // reconnect
        idle()
        assertEquals(sessions + 1, RemotePlaySession.sessions.size)
        // The new session uses the same keys, so it also stays unconnected.
        assertFalse(RemotePlaySession.sessions.last().connected)
    }

    @Test
    fun typedTextReachesTheConsoleKeyboard() {
        // Stored before start so the activity sees the keyboard setting on when the console asks
        // for text.
        Preferences(context).keyboardEnabled = true
        start()
        // Triggers the console's request for text input, which the activity answers with its input
        // sheet.
        RemotePlaySession.openKeyboard()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edtInput).setText("hello")
        sheet.findViewById<View>(R.id.btnSend).performClick()
        // Send passes the typed text to the session unchanged.
        assertEquals(listOf("hello"), RemotePlaySession.sessions.last().texts)
    }
}
