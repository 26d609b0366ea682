/*
 * Exercises console registration by PIN. Firmware selection launches RegistActivity, which
 * compares the typed PIN with the one set in a system property and saves the console into
 * RegisteredHostStore on success. It asks before overwriting a console already stored and reports
 * failure otherwise. Before each test an account id is stored and the expected PIN is set, and
 * After clears only the PIN property. register() builds a fresh RegistActivity for localhost,
 * types the PIN and clicks register, idling between steps so posted work completes.
 */
package com.jalvazo.studio.controller.ui.regist

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.MacAddress
import com.jalvazo.studio.controller.common.RegisteredHostStore
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion
import com.jalvazo.studio.controller.ui.selectfirmware.SelectFirmwareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(StartupTestRunner::class)
class RegistActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A getter, so each read builds a new store over the application context and sees whatever the
     * last registration wrote.
     */
    private val store get() = RegisteredHostStore(context)

    @Before
    fun signedInAndConsoleShowsPin() {
        SharedPrefManager.accountId = "AQIDBAUGBwg="
        // The PIN the console side expects. Typing anything else, as 87654321 in the wrong-PIN
        // test, takes the failure path.
        System.setProperty(RemotePlayNative.PIN_PROPERTY, "12345678")
    }

    @After
    fun clearSetting() {
        System.clearProperty(RemotePlayNative.PIN_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun register(pin: String): RegistActivity {
        val intent = Intent(context, RegistActivity::class.java)
            .putExtra("regist_host", "localhost")
            .putExtra("extra_console_version", ConsoleVersion.PS5 as android.os.Parcelable)
        val activity = Robolectric.buildActivity(RegistActivity::class.java, intent).setup().get()
        activity.binding.edtRegisterNumber.setText(pin)
        idle()
        activity.binding.btnRegister.performClick()
        idle()
        return activity
    }

    @Test
    fun firmwareChoiceThenPinRegistersAndSavesTheConsole() {
        // No console chosen (the console list's "Add device"): the fallback host setting is used.
        val select = Robolectric.buildActivity(SelectFirmwareActivity::class.java, Intent()).setup().get()
        select.binding.ps5RadioButton.performClick()
        idle()
        select.binding.btnAddDevice.performClick()
        idle()
        // Selection starts registration for a result, so the outcome comes back to the selection
        // screen, which finishes once that result is OK.
        val started = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals(RegistActivity::class.java.name, started.component?.className)
        assertEquals("localhost", started.getStringExtra("regist_host"))

        val regist = Robolectric.buildActivity(RegistActivity::class.java, started).setup().get()
        regist.binding.edtRegisterNumber.setText("12345678")
        idle()
        regist.binding.btnRegister.performClick()
        idle()

        assertTrue(regist.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(regist).resultCode)
        val saved = store.getAll().single()
        assertEquals("localhost", saved.hostAddr)
        assertTrue(saved.isPS5)
        // Robolectric does not carry results between activities by itself. Feeding RESULT_OK back
        // by hand is what lets the selection screen close.
        shadowOf(select).receiveResult(started, Activity.RESULT_OK, null)
        assertTrue(select.isFinishing)
    }

    @Test
    fun sameConsoleAgainAsksBeforeOverwriting() {
        register("12345678")
        // The second registration of the same host finds it already stored and stops at a dialog
        // instead of saving straight away.
        val activity = register("12345678")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog names the console by its MAC, formatted by MacAddress.toString from the bytes
        // RemotePlayNative gives for localhost.
        val mac = MacAddress(RemotePlayNative.macOf("localhost")).toString()
        assertEquals(
            context.getString(R.string.alert_regist_duplicate, mac),
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        )
        // Confirming replaces the stored entry, so the store still holds exactly one console, and
        // the screen stays open afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, store.getAll().size)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wrongPinFailsAndTheScreenStays() {
        // A wrong PIN shows the failure toast, sets RESULT_FAILED and keeps the screen open, with
        // nothing saved.
        val activity = register("87654321")

        assertEquals(context.getString(R.string.register_info_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(RegistActivity.RESULT_FAILED, shadowOf(activity).resultCode)
        assertFalse(activity.isFinishing)
        assertTrue(store.getAll().isEmpty())
    }
}
