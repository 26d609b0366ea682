/*
 * Checks the mode-choice screen: each of its four entries starts its own screen, and back shows
 * the exit dialog instead of closing. The open helper idles before the click so that setup tasks
 * and click debouncing clear. It idles again afterwards so that posted navigation runs, then pops
 * the next started intent.
 */
package com.jalvazo.studio.controller.ui.choose_mode

import android.os.Looper
import android.view.View
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.gamepage.GamePageActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.settings.SettingsActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(StartupTestRunner::class)
class ChooseModeActivityTest {
    @Test
    fun eachModeOpensItsScreen() {
        val activity = Robolectric.buildActivity(ChooseModeActivity::class.java).setup().get()
        // Captures activity; because nextStartedActivity consumes the intent, each call sees only
        // the screen that its own click started.
        fun open(view: View): String? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            view.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return shadowOf(activity).nextStartedActivity?.component?.className
        }
        assertEquals(MainActivity::class.java.name, open(activity.binding.cslPSMode))
        assertEquals(GamePageActivity::class.java.name, open(activity.binding.cslPSPMode))
        assertEquals(SettingsActivity::class.java.name, open(activity.binding.ivSetting))
        assertEquals(SubscriptionActivity::class.java.name, open(activity.binding.ivPremium))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = Robolectric.buildActivity(ChooseModeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.onBackPressedDispatcher.onBackPressed()
        // Back only shows the dialog, so the activity stays open until the dialog is answered.
        assertTrue(ShadowDialog.getLatestDialog() is DialogExitApp && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
    }
}
