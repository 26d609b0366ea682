/*
 * Follows console onboarding from RegisterConsoleActivity. The user picks a console model and
 * signs in through WebPsActivity, then a PIN entered in RegisterActivity completes registration.
 * The flow lands on DeviceActivity with the connect info. When a saved console and a stored
 * account already exist, the flow goes straight to the device screen, while a repeat PIN or a
 * wrong PIN keeps the registration screen. Before each test the shared connect info and host are
 * cleared and the expected PIN is set, and After clears the PIN property.
 */
package com.jalvazo.studio.controller.ui.register_console

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.RegisteredHostStore
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.regist.RegisterActivity
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion
import com.jalvazo.studio.controller.ui.webps.WebPsActivity
import com.jalvazo.studio.controller.utils.SharedData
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
class RegisterConsoleActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun noConsoleYet() {
        // SharedData outlives a single test, so both fields are reset to start each test with no
        // console selected.
        SharedData.connectInfo = null
        SharedData.host = ""
        System.setProperty(RemotePlayNative.PIN_PROPERTY, "12345678")
    }

    @After
    fun clearSetting() {
        System.clearProperty(RemotePlayNative.PIN_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds RegisterActivity from the given intent, types the PIN and clicks register, idling so
     * the registration work runs before returning.
     */
    private fun register(intent: Intent, pin: String): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        activity.binding.edtRegisterNumber.setText(pin)
        idle()
        activity.binding.btnRegister.performClick()
        idle()
        return activity
    }

    /**
     * Carries the extra marking registration as reached from the console screen, the route that,
     * in these tests, ends on the device screen after a correct PIN.
     */
    private fun registerIntent() = Intent(context, RegisterActivity::class.java)
        .putExtra("regist_host", "localhost")
        .putExtra("extra_console_version", ConsoleVersion.PS5 as android.os.Parcelable)
        .putExtra(RegisterActivity.NAVIGATE_FROM_REGISTER_CONSOLE_TO_REGISTER_REMOTE_CONTROLLER, true)

    @Test
    fun signInThenRegisterOpensTheDeviceScreen() {
        val console = Robolectric.buildActivity(RegisterConsoleActivity::class.java).setup().get()
        // Lays out the console list so its holders exist. Position 3 is the model registered here,
        // later checked through isPS5.
        console.binding.recyclerConsole.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        console.binding.recyclerConsole.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // PS5
        idle()
        console.binding.tvNext.performClick()
        // With no account stored, next starts sign-in for a result. The psn_code_extra sent back
        // by hand is what lets registration start next.
        val signIn = shadowOf(console).nextStartedActivityForResult
        assertEquals(WebPsActivity::class.java.name, signIn.intent.component?.className)
        shadowOf(console).receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra("psn_code_extra", "AQIDBAUGBwg=")
        )

        val started = shadowOf(console).nextStartedActivityForResult.intent
        assertEquals(RegisterActivity::class.java.name, started.component?.className)
        // No console address is known yet, so the host extra is the fallback address from
        // resources. The model picked at position 3 is passed along as a Parcelable.
        assertEquals(context.getString(R.string.regist_fallback_host), started.getStringExtra("regist_host"))
        assertEquals(ConsoleVersion.PS5, started.getParcelableExtra("extra_console_version", ConsoleVersion::class.java))

        val register = register(started, "12345678")
        // After a correct PIN, registration opens the device screen itself with non-empty keys,
        // stores the same host in SharedData and finishes.
        val device = shadowOf(register).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, device.component?.className)
        val info = device.getParcelableExtra("EXTRA_CONNECT_INFO", ConnectInfo::class.java)!!
        assertEquals(started.getStringExtra("regist_host"), info.host)
        assertTrue(info.isPS5)
        assertTrue(info.registKey.isNotEmpty() && info.rpKey.isNotEmpty())
        assertEquals(info.host, SharedData.connectInfo?.host)
        assertTrue(register.isFinishing)
    }

    @Test
    fun knownConsoleWithAccountGoesStraightToTheDeviceScreen() {
        SharedPrefManager.accountId = "AQIDBAUGBwg="
        register(registerIntent(), "12345678")
        // Recorded starts are shared across activities, so clearing them stops the device launch
        // from this setup registration from satisfying the assertion below.
        shadowOf(context).clearNextStartedActivities()

        val console = Robolectric.buildActivity(RegisterConsoleActivity::class.java).setup().get()
        idle()
        // With a saved console and an account, next skips both sign-in and registration.
        console.binding.tvNext.performClick()
        assertEquals(DeviceActivity::class.java.name, shadowOf(console).nextStartedActivity.component?.className)
    }

    @Test
    fun sameConsoleAgainAsksAndWrongPinFails() {
        SharedPrefManager.accountId = "AQIDBAUGBwg="
        register(registerIntent(), "12345678")
        // Registering localhost again shows the overwrite dialog, which is left unanswered. One
        // console stays stored and the screen stays open.
        val again = register(registerIntent(), "12345678")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(again.isFinishing)
        assertEquals(1, RegisteredHostStore(context).getAll().size)

        // A mismatched PIN shows the failure toast and keeps the screen open.
        val wrong = register(registerIntent(), "87654321")
        assertEquals(context.getString(R.string.register_info_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(wrong.isFinishing)
    }
}
