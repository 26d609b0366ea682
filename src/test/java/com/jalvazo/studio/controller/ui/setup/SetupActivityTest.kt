/*
 * Walks SetupActivity's three steps, all driven by the same button. The first click moves past the
 * console check, and the second starts sign-in for a result. The third ends setup by opening
 * MainActivity with the billing extra set and finishing itself. Idling after each click lets the
 * step change settle before the next click.
 */
package com.jalvazo.studio.controller.ui.setup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.webps.WebPsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(StartupTestRunner::class)
class SetupActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun threeStepsSignInThroughWebPsAndEndOnMainWithBilling() {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.binding.btnButton.performClick() // console turned on
        idle()
        activity.binding.btnButton.performClick() // sign in
        idle()
        val signIn = shadow.nextStartedActivityForResult
        assertEquals(WebPsActivity::class.java.name, signIn.intent.component?.className)
        // The sign-in result is fed back by hand, and its psn_code_extra is stored unchanged as
        // the account id.
        shadow.receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra("psn_code_extra", "AQIDBAUGBwg=")
        )
        idle()
        assertEquals("AQIDBAUGBwg=", SharedPrefManager.accountId)

        activity.binding.btnButton.performClick() // register
        idle()
        val main = shadow.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The billing flag is what makes MainActivity open the paywall on its first creation.
        assertTrue(main.getBooleanExtra("EXTRA_SHOW_BILLING", false))
        assertTrue(activity.isFinishing)
    }
}
