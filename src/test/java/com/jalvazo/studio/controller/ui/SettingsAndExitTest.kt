/*
 * Drives the settings screen, the root launcher's back press and the external-link warning screen
 * under Robolectric, checking what each click starts or changes. Each test builds its activity
 * through setup and idles the main looper so that posted work and click debouncing settle. It then
 * clicks views and reads the next started intent from the activity's shadow. The theme check
 * registers a collector on the default EventBus only around the switch click, so it records just
 * the events that click posts. The exit check swaps in a security manager for one click, so the
 * process exit becomes an exception.
 */
package com.jalvazo.studio.controller.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ui.access_warning.AccessWarningActivity
import com.jalvazo.studio.controller.ui.changelanguage.ChangeLanguageActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.settings.SettingsActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.time.Duration

/** J5 settings, J6 exit, J7 external link. */
@RunWith(StartupTestRunner::class)
class SettingsAndExitTest {
    /**
     * Advances the main looper's clock by one second and runs every task that falls due, so
     * delayed work from setup or a click finishes before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Gathers the isLightTheme value of each MainActivity.Theme event in the order it arrives; it
     * receives nothing until it is registered on a bus.
     */
    class ThemeEvents {
        val received = mutableListOf<Boolean>()

        @Subscribe
        fun on(theme: MainActivity.Theme) {
            received += theme.isLightTheme
        }
    }

    @Test
    fun settingsSwitchesThemeAndOpensItsScreens() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        val before = AppThemeUtils.isLightTheme
        // Registered after setup and idling, so only events posted by the switch click below end
        // up in received.
        val events = ThemeEvents().also { EventBus.getDefault().register(it) }
        settings.binding.switchCompatDarkMode.performClick()
        EventBus.getDefault().unregister(events)
        assertEquals(!before, AppThemeUtils.isLightTheme)
        // For example, with before true the switch must set isLightTheme to false and post exactly
        // one event carrying false.
        assertEquals(listOf(!before), events.received)

        // Each view is clicked in turn, the looper is idled and the started intent is taken;
        // nextStartedActivity removes what it returns, so index i belongs to the i-th view.
        val opened = listOf(
            settings.binding.tvChangeLanguage, settings.binding.tvRateUs, settings.binding.tvPrivacyPolicy,
            settings.binding.ivUpgrade
        ).map { it.performClick(); idle(); shadowOf(settings).nextStartedActivity }
        assertEquals(ChangeLanguageActivity::class.java.name, opened[0].component!!.className)
        assertEquals("Settings", opened[0].getStringExtra(ChangeLanguageActivity.CHANGE_LANGUAGE_SETTING))
        // The rate entry opens the store page for the app's own package name.
        assertEquals("market://details?id=${settings.packageName}", opened[1].dataString)
        assertEquals(Intent.ACTION_VIEW, opened[2].action)
        assertEquals(SubscriptionActivity::class.java.name, opened[3].component!!.className)
    }

    @Test
    fun backOnRootScreenAsksBeforeLeaving() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        launcher.onBackPressedDispatcher.onBackPressed()
        // The cast fails the check if the back press showed a dialog of any other type.
        val dialog = ShadowDialog.getLatestDialog() as DialogExitApp
        assertTrue(dialog.isShowing)
        // Yes ends the process; the exit is stopped here so the test JVM lives on.
        System.setSecurityManager(object : SecurityManager() {
            // checkExit throws instead of letting the exit through, while checkPermission allows
            // everything else so that other calls made during the click proceed.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: Permission) = Unit
        })
        try {
            // The expected SecurityException is swallowed, and finally restores a null manager so
            // that later tests run without it.
            dialog.findViewById<View>(R.id.btnYes).performClick()
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // The exception ends the click handler, so this passes only if the Yes handler asks the
        // activity to finish before it reaches the process exit.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun externalLinkOpensOnlyAfterContinue() {
        val warning = Robolectric.buildActivity(
            AccessWarningActivity::class.java,
            Intent().putExtra(AccessWarningActivity.EXTRA_LINK, "https://example.org/game")
        ).setup().get()
        idle()
        // Nothing is started on creation; the link waits for Continue.
        assertEquals(null, shadowOf(warning).nextStartedActivity)
        warning.binding.tvContinue.performClick()
        // The started intent carries the extra's link as its data, and the warning closes itself.
        assertEquals("https://example.org/game", shadowOf(warning).nextStartedActivity.dataString)
        assertTrue(warning.isFinishing)
    }
}
