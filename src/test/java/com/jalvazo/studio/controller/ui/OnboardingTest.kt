/*
 * Walks the first-run screens with Robolectric. It covers splash routing by language and account,
 * the language picker from first run and from Settings, and the welcome-to-theme-to-setup
 * hand-offs. Flags set by one screen are read back through AppThemeUtils and SharedPrefManager,
 * and each test starts from AppThemeUtils.clear.
 */
package com.jalvazo.studio.controller.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.ui.changelanguage.ChangeLanguageActivity
import com.jalvazo.studio.controller.ui.changetheme.ChangeThemeActivity
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.setup.SetupActivity
import com.jalvazo.studio.controller.ui.splash.SplashActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1 start, J2 language, J3 welcome, J4 theme. */
@RunWith(StartupTestRunner::class)
class OnboardingTest {
    /**
     * The splash test's first routing, to the language picker, relies on this reset.
     */
    @Before
    fun firstRun() = AppThemeUtils.clear()

    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also {
            // Clicks within a second of boot count as repeats.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

    private fun next(activity: Activity): Intent {
        // Four seconds of looper time lets a delayed start fire. nextStartedActivity is null if
        // nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun splashRoutesByLanguageAndAccount() {
        // With nothing stored, the splash goes to the language picker.
        assertEquals(ChangeLanguageActivity::class.java.name, next(start(SplashActivity::class.java)).component!!.className)

        // Once a language has been chosen, the splash goes to the welcome screen.
        AppThemeUtils.isFirstLanguage = true
        assertEquals(LauncherActivity::class.java.name, next(start(SplashActivity::class.java)).component!!.className)

        // With an account id stored, the splash goes to the main screen and asks it to show
        // billing.
        SharedPrefManager.accountId = "AAAAAAAAAAA="
        val main = next(start(SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("EXTRA_SHOW_BILLING", false))
    }

    @Test
    fun languageIsAppliedAndKeptFromSettings() {
        val first = start(ChangeLanguageActivity::class.java)
        val binding = first.binding
        val list = binding.recyclerViewChangeLanguage
        // measure(0, 0) is unspecified size, and the 4000-pixel layout height binds enough rows
        // for position 6 to have a holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick() // French
        // Continue applies the locale, sets the first-language flag and starts the welcome screen.
        binding.tvChangeLanguage.performClick()
        assertEquals("fr", AppCompatDelegate.getApplicationLocales()[0]!!.language)
        assertTrue(AppThemeUtils.isFirstLanguage)
        assertEquals(LauncherActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // From Settings, Continue without a tap keeps the chosen language and closes the screen.
        val fromSettings = start(
            ChangeLanguageActivity::class.java,
            Intent().putExtra(ChangeLanguageActivity.CHANGE_LANGUAGE_SETTING, "Settings")
        )
        fromSettings.binding.tvChangeLanguage.performClick()
        // The Settings visit keeps "fr", the application locale applied earlier in this test.
        assertEquals(LocaleListCompat.forLanguageTags("fr"), AppCompatDelegate.getApplicationLocales())
        assertTrue(fromSettings.isFinishing)
    }

    @Test
    fun welcomeStartsThemeThenSetup() {
        val launcher = start(LauncherActivity::class.java)
        launcher.binding.tvStart.performClick()
        assertEquals(ChangeThemeActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)

        val theme = start(ChangeThemeActivity::class.java)
        val themeBinding = theme.binding
        // One switch tap selects the light theme.
        themeBinding.switchTheme.performClick()
        assertTrue(AppThemeUtils.isLightTheme)
        // Continue records that a theme was chosen and starts setup.
        themeBinding.tvChangeTheme.performClick()
        assertTrue(AppThemeUtils.isFirstTheme)
        assertEquals(SetupActivity::class.java.name, shadowOf(theme).nextStartedActivity.component!!.className)

        // With a theme already chosen, the welcome screen skips the theme picker and goes straight
        // to setup.
        val again = start(LauncherActivity::class.java)
        again.binding.tvStart.performClick()
        assertEquals(SetupActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
