/*
 * Checks the demo gamepad and remote screens: the paywall they open, where declining it leads, and
 * how a portrait control press reaches the controller state and the button-name popup.
 * cancelPaywall takes the paywall that was started for a result, feeds RESULT_CANCELED back, and
 * reads the next plain start. pressOnScreen builds the demo pad, finds the portrait controls
 * fragment, and sends a down event at the centre of the chosen button through the decor view, so
 * the event follows normal touch routing.
 */
package com.jalvazo.studio.controller.ui.fake_pad

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.FragmentControlsPortraitBinding
import com.jalvazo.studio.controller.lib.ControllerState
import com.jalvazo.studio.controller.ui.ad_unlock_feature.AdUnlockFeatureActivity
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.ui.touchcontrols.PortraitTouchControlsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import fxc.dev.StartupTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(StartupTestRunner::class)
class FakeGamePadActivityTest {
    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The paywall the screen opened is closed without a purchase; returns where that led. */
    private fun cancelPaywall(activity: Activity): String? {
        // nextStartedActivityForResult pops the for-result start, and receiveResult hands the
        // cancelled result to the activity's result handler.
        val paywall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubscriptionActivity::class.java.name, paywall.intent.component?.className)
        shadowOf(activity).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null)
        idleFor(1)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun afterFiveSecondsThePaywallOpensAndWithoutPurchaseTheRewardUnlockFollows() {
        val activity = Robolectric.buildActivity(FakeGamePadActivity::class.java).setup().get()
        // Five seconds of looper time lets the demo's delayed paywall open with no touch at all.
        idleFor(5)
        // With no purchase and no recent reward, the reward unlock screen follows and the demo
        // closes.
        assertEquals(AdUnlockFeatureActivity::class.java.name, cancelPaywall(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRewardWatchedRecentlyLeadsToRegistration() {
        // A reward time of now makes the cancelled paywall lead to console registration instead.
        SharedPrefManager.lastViewedRewardAds = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(FakeRemoteActivity::class.java).setup().get()
        idleFor(1)
        // Here a touch on the fake overlay opens the paywall, rather than the timer.
        activity.binding.viewFakeTouch.performClick()
        assertEquals(RegisterConsoleActivity::class.java.name, cancelPaywall(activity))
    }

    /** Starts the demo pad and presses the portrait control [pick] chooses where it shows on the screen. */
    private fun pressOnScreen(pick: (FragmentControlsPortraitBinding) -> View): FakeGamePadActivity {
        val activity = Robolectric.buildActivity(FakeGamePadActivity::class.java).setup().get()
        idleFor(1)
        val controls = activity.supportFragmentManager
            .findFragmentById(R.id.controlsFragmentPortrait) as PortraitTouchControlsFragment
        val button = pick(controls.binding)
        // Window coordinates of the button's top-left corner; adding half the size gives the
        // centre. For example, a corner at (100, 600) with an 80 by 80 size puts the press at
        // (140, 640).
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // Only a down event is sent, so the control is still held when the state is read.
        activity.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + button.width / 2f, at[1] + button.height / 2f, 0)
        )
        return activity
    }

    /**
     * The app's newest popup window, whose message text names the pressed button.
     */
    private fun popupText(activity: Activity) = shadowOf(activity.application).latestPopupWindow
        .contentView.findViewById<TextView>(R.id.textViewMessage).text.toString()

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, with the top ad shown above the controls
    fun aPortraitPressReachesTheInputAndNamesTheButton() {
        // Each press lies above the paywall's touch area and under no other control.
        val r2 = pressOnScreen { it.r2ButtonView }
        // A held R2 reads as the trigger's full value of 255.
        assertEquals(255, r2.viewModel.input.controllerState.r2State.toInt())
        assertEquals(r2.getString(R.string.button_r2), popupText(r2))

        val cross = pressOnScreen { it.crossButtonView }
        // Cross sets exactly BUTTON_CROSS in the button mask, with no other bits.
        assertEquals(ControllerState.BUTTON_CROSS, cross.viewModel.input.controllerState.buttons)
        assertEquals(cross.getString(R.string.button_cross), popupText(cross))
    }
}
