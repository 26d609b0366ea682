/*
 * Checks where the reward-ad unlock screen leads after the ad is watched and after back is
 * pressed. watchAd builds a fresh screen, clicks the watch-ads view and reports the class of the
 * activity it started, which depends on SharedData.connectInfo. SharedData is global, so tearDown
 * resets connectInfo and isStreamMode after each test and no test depends on another's leftovers.
 */
package com.jalvazo.studio.controller.ui.ad_unlock_feature

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.RemotePlayNative
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeRemoteActivity
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import com.jalvazo.studio.controller.utils.SharedData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(StartupTestRunner::class)
class AdUnlockFeatureActivityTest {
    @After
    fun tearDown() {
        SharedData.connectInfo = null
        SharedData.isStreamMode = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Returns null if the click started nothing; a new activity on each call keeps the first
     * call's started intent out of the second call's result.
     */
    private fun watchAd(): String? {
        val activity = Robolectric.buildActivity(AdUnlockFeatureActivity::class.java).setup().get()
        idle()
        activity.binding.tvWatchAds.performClick()
        idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun theRewardOpensTheKnownConsoleElseRegistration() {
        // Keys derived from the same host name, plus the video profile stored in preferences, form
        // the connect info of a known console.
        SharedData.connectInfo = ConnectInfo(
            true, "localhost", RemotePlayNative.registKeyOf("localhost"), RemotePlayNative.rpKeyOf("localhost"),
            Preferences(ApplicationProvider.getApplicationContext()).getVideoProfile(), "PS5-TEST"
        )
        assertEquals(DeviceActivity::class.java.name, watchAd())
        // Watching the reward stores its time, so lastViewedRewardAds holds a positive timestamp
        // afterwards.
        assertTrue(SharedPrefManager.lastViewedRewardAds > 0)

        SharedData.connectInfo = null
        // With no connect info, the same reward leads to console registration instead.
        assertEquals(RegisterConsoleActivity::class.java.name, watchAd())
    }

    @Test
    fun backReturnsToTheDemoOfTheCurrentMode() {
        // With stream mode on, back leads to the remote demo rather than the gamepad demo.
        SharedData.isStreamMode = true
        val activity = Robolectric.buildActivity(AdUnlockFeatureActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(FakeRemoteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
