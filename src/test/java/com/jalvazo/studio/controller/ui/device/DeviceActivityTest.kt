/*
 * Checks the console screen opened with a connect info: which activity each mode card starts
 * without premium, after a fresh reward and after a purchase, plus the drawer and log-out. open
 * builds a connect info for a local host, passes it under the EXTRA_CONNECT_INFO key and idles.
 * next clicks a view, idles and pops the started intent. Premium comes from the billing library's
 * test purchase driven through buyBasePlan, so tearDown clears that purchase and the subscribed
 * flag to leave later tests unpaid.
 */
package com.jalvazo.studio.controller.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.ui.fake_pad.FakeGamePadActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeRemoteActivity
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.settings.StreamingSettingsActivity
import com.jalvazo.studio.controller.ui.stream.StreamActivity
import com.jalvazo.studio.controller.utils.SharedData
import fxc.dev.StartupTestRunner
import fxc.dev.common.Fox
import fxc.dev.common.getPremium
import fxc.dev.fox_billing.getBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(StartupTestRunner::class)
class DeviceActivityTest {
    /**
     * The application context, used for preferences and as the package of the explicit intent.
     */
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        BillingClient.testSetPurchase(null)
        Fox.getPremium().updateSubscribed(false)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun open(): DeviceActivity {
        // The stream flag is true, the host is localhost, both keys are derived from that host,
        // and the video profile is the one stored in preferences.
        val info = ConnectInfo(
            true, "localhost", RemotePlayNative.registKeyOf("localhost"), RemotePlayNative.rpKeyOf("localhost"),
            Preferences(context).getVideoProfile(), "PS5-TEST"
        )
        // The extra key is written out literally here and has to match the key DeviceActivity
        // reads.
        val intent = Intent(context, DeviceActivity::class.java).putExtra("EXTRA_CONNECT_INFO", info)
        return Robolectric.buildActivity(DeviceActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * nextStartedActivity returns the latest intent and clears it, so the click has to start
     * something or the caller gets null.
     */
    private fun next(activity: Activity, click: View): Intent {
        click.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun withoutPremiumEachModeOpensItsDemoScreenUntilARewardIsWatched() {
        val activity = open()
        assertEquals(FakeGamePadActivity::class.java.name, next(activity, activity.binding.cvGamepadMode).component?.className)
        // Each card sets SharedData.isStreamMode before it starts its screen: the gamepad card
        // leaves it false and the remote card sets it true.
        assertFalse(SharedData.isStreamMode)
        assertEquals(FakeRemoteActivity::class.java.name, next(activity, activity.binding.cvRemoteMode).component?.className)
        assertTrue(SharedData.isStreamMode)

        // A reward ad watched within its window unlocks both modes.
        SharedPrefManager.lastViewedRewardAds = System.currentTimeMillis()
        // With the reward time set to now, both cards skip the demos and start streaming directly.
        assertEquals(StreamActivity::class.java.name, next(activity, activity.binding.cvGamepadMode).component?.className)
        assertEquals(StreamActivity::class.java.name, next(activity, activity.binding.cvRemoteMode).component?.className)
    }

    @Test
    fun premiumStreamsTheConsoleInTheChosenMode() {
        val activity = open()
        // The first priced product is made the billing client's test purchase, so buyBasePlan
        // completes and marks the user as premium.
        val product = Fox.getBilling().getPricedProducts().first()
        BillingClient.testSetPurchase(product.productId)
        Fox.getBilling().buyBasePlan(activity, product)
        idle()

        val stream = next(activity, activity.binding.cvRemoteMode)
        assertEquals(StreamActivity::class.java.name, stream.component?.className)
        // The stream intent carries a connect info with the same host, and with isStreamMode set
        // because the remote card was chosen.
        val info = stream.getParcelableExtra("EXTRA_CONNECT_INFO", ConnectInfo::class.java)!!
        assertEquals("localhost", info.host)
        assertTrue(info.isStreamMode)
    }

    @Test
    fun drawerOpensStreamingSettingsAndLogOutClearsTheAccount() {
        // A stored account id for log-out to clear.
        SharedPrefManager.accountId = "AQIDBAUGBwg="
        val activity = open()
        activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        // Runs the drawer menu item's action directly, as tapping it would.
        activity.binding.navView.menu.performIdentifierAction(R.id.nav_streaming, 0)
        idle()
        assertEquals(StreamingSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.binding.btnLogout.performClick()
        idle()
        // Log-out asks first; confirming empties the account id and returns to the launcher.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertEquals("", SharedPrefManager.accountId)
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
