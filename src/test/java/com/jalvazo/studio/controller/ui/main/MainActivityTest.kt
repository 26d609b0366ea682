/*
 * Checks the host list screen against consoles supplied through a system property that
 * RemotePlayNative reads as discovery results. A discovered, unregistered host leads to firmware
 * selection, and a registered host in standby is woken and then opens the device screen. The
 * billing extra opens the paywall once. Each test sets the property before building MainActivity
 * so that discovery sees it, and the After method clears it so no host carries into the next test.
 */
package com.jalvazo.studio.controller.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.common.RegisteredHostStore
import com.jalvazo.studio.controller.databinding.ItemDisplayHostBinding
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.RegisteredHost
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.selectfirmware.SelectFirmwareActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.utils.SharedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(StartupTestRunner::class)
class MainActivityTest {
    @After
    fun clearSetting() {
        System.clearProperty(RemotePlayNative.HOSTS_PROPERTY)
    }

    /**
     * Returns the item view at a position after running queued list updates and forcing an exact
     * 1080x1920 measure and layout. Without the layout, findViewHolderForAdapterPosition returns
     * null and the !! throws.
     */
    private fun row(activity: MainActivity, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.hostsRecyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return activity.binding.hostsRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun discoveredHostIsListedAndGoesToRegistration() {
        // Comma-separated fields as these tests use them: name, address, state and console type.
        // The name becomes the row title and the address is passed on as the regist_host extra.
        System.setProperty(RemotePlayNative.HOSTS_PROPERTY, "Living room,localhost,ready,PS5")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val row = row(activity, 0)
        assertEquals("Living room", ItemDisplayHostBinding.bind(row).tvName.text.toString())
        assertEquals(View.GONE, activity.binding.emptyInfoLayout.visibility)
        row.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SelectFirmwareActivity::class.java.name, next.component?.className)
        assertEquals("localhost", next.getStringExtra("regist_host"))

        // The toolbar's back arrow leaves as system back does.
        activity.binding.toolbar.children.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registeredHostInStandbyIsWokenThenOpensTheDeviceScreen() {
        System.setProperty(RemotePlayNative.HOSTS_PROPERTY, "Living room,localhost,standby,PS5")
        // Saves localhost with the MAC and keys RemotePlayNative derives for that address.
        // Clicking its row then takes the wake-and-connect path instead of registration.
        RegisteredHostStore(ApplicationProvider.getApplicationContext()).save(
            RegisteredHost(
                true, RemotePlayNative.macOf("localhost"), "Living room",
                RemotePlayNative.registKeyOf("localhost"), RemotePlayNative.rpKeyOf("localhost"), "localhost", null
            )
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The first click on a standby host raises a confirm dialog, and its positive button wakes
        // the console. The second click goes through row() again, so the list is laid out afresh
        // before the click connects.
        row(activity, 0).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        row(activity, 0).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DeviceActivity::class.java.name, next.component?.className)
        // The connect info is passed both in the intent and through the process-wide SharedData.
        // Both copies are checked to carry the host.
        val info = next.getParcelableExtra("EXTRA_CONNECT_INFO", ConnectInfo::class.java)!!
        assertEquals("localhost", info.host)
        assertEquals("localhost", SharedData.connectInfo?.host)
    }

    @Test
    fun showBillingOpensThePaywallOnlyWhenTheScreenIsFirstMade() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_SHOW_BILLING, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(
            SubscriptionActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivity.component?.className
        )

        // recreate passes saved state to the new instance, and no second paywall start is
        // recorded. So the paywall launches only on the first creation.
        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
