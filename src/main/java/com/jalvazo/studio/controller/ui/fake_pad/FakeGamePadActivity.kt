/*
 * Hosts a game-pad screen with a landscape and a portrait touch-controls fragment, and sends their
 * throttled controller state to the view model. In portrait, it also shows a guide bubble beside
 * the pressed control. Tapping the transparent overlay, or staying on the screen for five seconds
 * after each onResume, launches the subscription screen. Its result leads to the register-console
 * screen, the ad-unlock screen or a sale-off dialog. initView must pick the native-ad slot before
 * onResume reads it, onPause cancels the timer, and onDestroy disposes the control subscriptions.
 */
package com.jalvazo.studio.controller.ui.fake_pad

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.lib.ControllerState
import com.jalvazo.studio.controller.ui.ad_unlock_feature.AdUnlockFeatureActivity
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogSaleOff
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.ui.touchcontrols.ButtonHaptics
import com.jalvazo.studio.controller.ui.touchcontrols.DefaultTouchControlsFragment
import com.jalvazo.studio.controller.ui.touchcontrols.PortraitTouchControlsFragment
import com.jalvazo.studio.controller.ui.touchcontrols.TouchControlsFragment
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import com.jalvazo.studio.controller.databinding.ActivityFakeGamePadBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.disposables.CompositeDisposable

class FakeGamePadActivity : BaseActivity<ActivityFakeGamePadBinding, FakeGamePadVM>() {

    /**
     * A new timer is built on every onResume and cancelled in onPause, so a return to the screen
     * restarts the full five seconds.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built once, on the first declined subscription when the reward-ad test is off, and reused
     * for later declines; the timer dismisses it before relaunching the subscription screen.
     */
    var dialogSaleOff: DialogSaleOff? = null
    /**
     * Assigned only in configureNativeAd; onResume reads it, so reaching onResume before initView
     * runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewNativeAd: ViewNativeAd

    override val viewModel: FakeGamePadVM by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; a RESULT_OK result goes straight to the
     * register-console screen.
     */
    private val subscriptionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startActivity(Intent(this, RegisterConsoleActivity::class.java))
                finish()
            } else {
                // The comparison with true makes a null flag act like false, so an unset
                // experiment falls through to the sale-off dialog branch.
                if (ExperimentKonfig.abTestingRewardAds == true) {
                    if (isRewardAdRecentlyViewed()) {
                        startActivity(Intent(this, RegisterConsoleActivity::class.java))
                    } else {
                        startActivity(Intent(this, AdUnlockFeatureActivity::class.java))
                    }
                    // Both reward-ad outcomes close this screen, unlike the dialog branch below,
                    // which keeps it open.
                    finish()
                } else {
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so the delayed dialog is cancelled if the
                        // activity is destroyed during the 500 ms wait.
                        delay(500)
                        if (dialogSaleOff == null) {
                            dialogSaleOff = DialogSaleOff(this@FakeGamePadActivity) { isSubscribing ->
                                if (isSubscribing) {
                                    // Only a true callback does anything: it shows a confirmation
                                    // whose OK opens the register-console screen and finishes this
                                    // one; false leaves the dialog's outcome unhandled here.
                                    MaterialAlertDialogBuilder(this@FakeGamePadActivity)
                                        .setTitle(resources.getString(R.string.congratulations))
                                        .setMessage(resources.getString(R.string.upgrade_premium_successfully_message))
                                        .setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
                                            startActivity(
                                                Intent(
                                                    this@FakeGamePadActivity,
                                                    RegisterConsoleActivity::class.java
                                                )
                                            )
                                            finish()
                                        }
                                        .show()
                                }
                            }
                        }
                        dialogSaleOff?.show()
                    }
                }
            }
        }

    /**
     * Collects one subscription per attached TouchControlsFragment so onDestroy can dispose them
     * all together.
     */
    private val controlsDisposable = CompositeDisposable()

    override fun setupViewBinding(inflater: LayoutInflater): ActivityFakeGamePadBinding {
        return ActivityFakeGamePadBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
        // After recreation the FragmentManager restores both fragments itself, so adding them
        // again would duplicate them; the attach listener still rewires the restored instances.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // Both fragments live at once in separate containers, and onConfigurationChanged
                // only toggles which container is visible.
                add(R.id.controlsFragmentLand, DefaultTouchControlsFragment())
                add(R.id.controlsFragmentPortrait, PortraitTouchControlsFragment())
            }.commit()
        }
    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        configureNativeAd()
        // This runs for every fragment attached to this manager, restored ones included, so each
        // instance gets its own subscription. It is registered in initView, before init commits
        // the add transaction.
        supportFragmentManager.addFragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
            if (fragment is TouchControlsFragment) {
                // throttleFirst forwards a state and then drops the rest for 300 ms. States at 0,
                // 100, 250 and 320 ms deliver only 0 and 320, and both the view model and the
                // popups see this thinned stream.
                fragment.controllerState
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe { state ->
                        viewModel.input.setTouchControllerState(state)
                        if (fragment is PortraitTouchControlsFragment) {
                            handlePortraitTouchControls(fragment, state)
                        }
                    }
                    .addTo(controlsDisposable)
                // The settings are copied once at attach time; later changes to
                // onScreenControlsEnabled do not reach fragments that are already attached.
                fragment.setOnScreenControlsEnabled(viewModel.onScreenControlsEnabled)
                fragment.touchpadView = binding.touchpadView
            }
        }
    }

    private fun initListener() {
        // The overlay does not wait for the countdown and opens the subscription flow through the
        // same launcher.
        binding.viewFakeTouch.onSingleClick {
            subscriptionResultLauncher.launch(Intent(this@FakeGamePadActivity, SubscriptionActivity::class.java))
        }
        // The touchpad icon gives haptic feedback and then shows its guide below the icon.
        binding.imgTouchpad.setOnClickListener { view ->
            ButtonHaptics(this).trigger()
            showPopupAdaptive(view, ControllerState.BUTTON_TOUCHPAD)
        }
    }

    /**
     * Lays content out edge to edge and hides both system bars; a swipe shows them only
     * transiently.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Landscape shows the landscape controls and hides the bars. Portrait swaps the containers but
     * does not show the bars again here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.controlsFragmentPortrait.visibility = View.GONE
            binding.controlsFragmentLand.visibility = View.VISIBLE
            hideSystemUI()
        } else {
            binding.controlsFragmentPortrait.visibility = View.VISIBLE
            binding.controlsFragmentLand.visibility = View.GONE
        }
    }

    /**
     * The overlay is constrained between the top and bottom ad views of the chosen variant, with
     * or without media. The top flag then picks which of those two views becomes the ad slot, and
     * null flags choose the no-media bottom view.
     */
    private fun configureNativeAd() {
        val fakeTouchLayoutParams =
            (binding.viewFakeTouch.layoutParams as ConstraintLayout.LayoutParams)
        if (ExperimentKonfig.abTestingNativeAdFakeGamePadMediaView == true) {
            fakeTouchLayoutParams.bottomToTop = R.id.view_native_ad_bottom
            fakeTouchLayoutParams.topToBottom = R.id.view_native_ad_top
            // Assigning layoutParams again is what makes the changed constraints take effect.
            binding.viewFakeTouch.layoutParams = fakeTouchLayoutParams
            viewNativeAd = if (ExperimentKonfig.abTestingNativeAdFakeGamePadTop == true) {
                binding.viewNativeAdTop
            } else {
                binding.viewNativeAdBottom
            }
        } else {
            fakeTouchLayoutParams.bottomToTop = R.id.view_native_ad_no_media_bottom
            fakeTouchLayoutParams.topToBottom = R.id.view_native_ad_no_media_top
            binding.viewFakeTouch.layoutParams = fakeTouchLayoutParams
            viewNativeAd = if (ExperimentKonfig.abTestingNativeAdFakeGamePadTop == true) {
                binding.viewNativeAdNoMediaTop
            } else {
                binding.viewNativeAdNoMediaBottom
            }
        }
    }

    /**
     * L2 takes priority over R2, and both take priority over digital buttons. The triggers are
     * analog, so any value above zero counts, and pressing both triggers shows only the L2 guide.
     */
    private fun handlePortraitTouchControls(
        fragment: PortraitTouchControlsFragment,
        state: ControllerState
    ) {
        when {
            state.l2State > 0u -> showPopupAdaptive(fragment.binding.l2ButtonView, ControllerState.BUTTON_L2)
            state.r2State > 0u -> showPopupAdaptive(fragment.binding.r2ButtonView, ControllerState.BUTTON_R2)
            else -> showButtonPopup(fragment, state.buttons)
        }
    }

    private fun showButtonPopup(
        fragment: PortraitTouchControlsFragment,
        button: UInt
    ) {
        // This compares the whole buttons value with each constant. Only a value equal to one
        // listed constant gets a popup; any other value, zero included, returns silently.
        val targetView = when (button) {
            ControllerState.BUTTON_MOON -> fragment.binding.moonButtonView
            ControllerState.BUTTON_BOX -> fragment.binding.boxButtonView
            ControllerState.BUTTON_PYRAMID -> fragment.binding.pyramidButtonView
            ControllerState.BUTTON_CROSS -> fragment.binding.crossButtonView
            ControllerState.BUTTON_L1 -> fragment.binding.l1ButtonView
            ControllerState.BUTTON_R1 -> fragment.binding.r1ButtonView
            ControllerState.BUTTON_DPAD_RIGHT,
            ControllerState.BUTTON_DPAD_LEFT,
            ControllerState.BUTTON_DPAD_UP,
            ControllerState.BUTTON_DPAD_DOWN -> fragment.binding.dpadView

            else -> return
        }
        showPopupAdaptive(targetView, button)
    }

    /**
     * Each call inflates a new popup at 200 dp, converted with the system display metrics; at
     * density 2.75 that gives 550 px. The popup is focusable and is closed by its own button.
     */
    private fun showPopupAdaptive(anchorView: View, button: UInt) {
        val context = anchorView.context
        val popupView = LayoutInflater.from(context).inflate(R.layout.custom_popup_guide, null)
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics
        ).toInt()
        val popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val textView = popupView.findViewById<TextView>(R.id.textViewMessage)
        val rootView = popupView.findViewById<ConstraintLayout>(R.id.rootView)
        val btnOk = popupView.findViewById<Button>(R.id.btnGotIt)
        btnOk.setOnClickListener { popupWindow.dismiss() }

        val location = IntArray(2)
        // The anchor's top-left corner in window coordinates is the base for every offset below,
        // because showAtLocation with NO_GRAVITY takes x and y from the window's top-left.
        anchorView.getLocationInWindow(location)

        // x, y, background and message of the guide popup next to the pressed control
        val (xOffset, yOffset, backgroundRes, messageRes) = when (button) {
            ControllerState.BUTTON_DPAD_UP,
            ControllerState.BUTTON_DPAD_DOWN,
            ControllerState.BUTTON_DPAD_LEFT,
            ControllerState.BUTTON_DPAD_RIGHT -> Quadruple(location[0] + anchorView.width / 2, location[1] - anchorView.height / 2, R.drawable.bg_popup_guide_bottom_left, R.string.button_dpad)
            // For an anchor at (100, 40) that is 80 wide and 60 high, x is 100 - 80/2 = 60 and y
            // is 40 + 60/1.2 = 90, placing the bubble below and left of L1.
            ControllerState.BUTTON_L1 -> Quadruple(location[0] - anchorView.width / 2, (location[1] + anchorView.height / 1.2).toInt(), R.drawable.bg_popup_guide, R.string.button_l1)
            ControllerState.BUTTON_R1 -> Quadruple(location[0] - anchorView.width / 2, (location[1] + anchorView.height / 1.2).toInt(), R.drawable.bg_popup_guide, R.string.button_r1)
            // The face buttons share one offset. For an anchor at (900, 500) of size 100 by 100, x
            // is 900 - 260 = 640 and y is 500 - 150 = 350, which puts the bubble up and to the
            // left.
            ControllerState.BUTTON_CROSS -> Quadruple((location[0] - anchorView.width * 2.6).toInt(), (location[1] - anchorView.height * 1.5).toInt(), R.drawable.bg_popup_guide_bottom_right, R.string.button_cross)
            ControllerState.BUTTON_BOX -> Quadruple((location[0] - anchorView.width * 2.6).toInt(), (location[1] - anchorView.height * 1.5).toInt(), R.drawable.bg_popup_guide_bottom_right, R.string.button_square)
            ControllerState.BUTTON_PYRAMID -> Quadruple((location[0] - anchorView.width * 2.6).toInt(), (location[1] - anchorView.height * 1.5).toInt(), R.drawable.bg_popup_guide_bottom_right, R.string.button_triangle)
            ControllerState.BUTTON_MOON -> Quadruple((location[0] - anchorView.width * 2.6).toInt(), (location[1] - anchorView.height * 1.5).toInt(), R.drawable.bg_popup_guide_bottom_right, R.string.button_circle)
            ControllerState.BUTTON_L2 -> Quadruple(location[0] + anchorView.width / 2, (location[1] + anchorView.height * 0.5).toInt(), R.drawable.bg_popup_guide_left, R.string.button_l2)
            ControllerState.BUTTON_R2 -> Quadruple((location[0] + anchorView.width * 1.7).toInt(), (location[1] + anchorView.height * 0.5).toInt(), R.drawable.bg_popup_guide_right, R.string.button_r2)
            // The touchpad keeps the layout's default background and appears as a drop-down under
            // the anchor, skipping the computed position.
            ControllerState.BUTTON_TOUCHPAD -> {
                textView.text = context.getString(R.string.button_touchpad)
                popupWindow.showAsDropDown(anchorView)
                return
            }

            else -> return
        }

        rootView.setBackgroundResource(backgroundRes)
        textView.text = context.getString(messageRes)
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    override fun onResume() {
        super.onResume()
        // Only the visibility depends on the subscription; the ad request below is made either
        // way.
        viewNativeAd.visibility = if (viewModel.isSubscribed().not()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (ExperimentKonfig.abTestingNativeAdFakeGamePadMediaView == true) {
            // The ad unit is chosen by the same flag that configureNativeAd used, so the unit
            // matches the view variant with or without media.
            loadSingleNative(nativeView = viewNativeAd, R.string.ads_native_id_has_mediaView)
        } else {
            loadSingleNative(nativeView = viewNativeAd, R.string.ads_native_id_without_mediaView)
        }
        // Opens the subscription screen after five seconds on this screen
        countDownTimer = object : CountDownTimer(5.seconds.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dialogSaleOff?.dismiss()
                subscriptionResultLauncher.launch(
                    Intent(
                        this@FakeGamePadActivity, SubscriptionActivity::class.java
                    )
                )
            }
        }
        countDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops onFinish from launching the subscription screen while this screen
        // is in the background.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // After dispose, the CompositeDisposable also disposes any subscription added to it later,
        // so a fragment attached after this point gets no live stream.
        controlsDisposable.dispose()
    }
}
