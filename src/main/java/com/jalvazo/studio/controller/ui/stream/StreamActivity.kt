/*
 * The session's ConnectInfo comes from the launch Intent or, failing that, from SharedData, and
 * the StreamViewModel is built from it on first use. init wires the video surface and both
 * touch-control sets to the view model and shows the set for the current orientation. It answers
 * state changes with dialogs that cannot be dismissed, for errors, quits and PIN requests. Touch
 * input arrives as an Rx stream, while key and motion events are offered to the view model's input
 * first. onResume and onPause resume and pause the view model, and onDestroy ends the
 * subscriptions and closes the dialogs.
 */
package com.jalvazo.studio.controller.ui.stream

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.common.ext.viewModelFactory
import com.jalvazo.studio.controller.databinding.ActivityStreamBinding
import com.jalvazo.studio.controller.databinding.DialogLoginPinBinding
import com.jalvazo.studio.controller.databinding.FragmentBottomSheetSettingBinding
import com.jalvazo.studio.controller.databinding.FragmentBottomSheetTextInputBinding
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.QuitReason
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.touchcontrols.DefaultTouchControlsFragment
import com.jalvazo.studio.controller.ui.touchcontrols.PortraitTouchControlsFragment
import com.jalvazo.studio.controller.ui.touchcontrols.TouchControlsFragment
import com.jalvazo.studio.controller.utils.SharedData
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch

/**
 * Plays a registered console: its video (remote mode) and the on-screen controls or a physical
 * gamepad as its controller.
 */
class StreamActivity : BaseActivity<ActivityStreamBinding, StreamViewModel>() {

    /**
     * Lazy, so the Intent is read once, on first use. The fallback is the value MainActivity
     * stores in SharedData before it opens the device screen.
     */
    private val connectInfo: ConnectInfo? by lazy {
        IntentCompat.getParcelableExtra(intent, DeviceActivity.EXTRA_CONNECT_INFO, ConnectInfo::class.java)
            ?: SharedData.connectInfo
    }

    override val viewModel: StreamViewModel by viewModels {
        // The factory runs on the first read of viewModel and needs connectInfo. init checks
        // connectInfo before its own first read and finishes the activity when it is missing.
        viewModelFactory { StreamViewModel(applicationContext, Preferences(applicationContext), connectInfo!!) }
    }

    /**
     * Gathers the touch fragments' controllerState subscriptions, so onDestroy can end them all at
     * once.
     */
    private val controlsDisposable = CompositeDisposable()
    private var dialog: AlertDialog? = null
    private var textInputDialog: BottomSheetDialog? = null

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityStreamBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        // Without connection details there is nothing to play, so the screen closes before any
        // surface, fragment or view model setup.
        val connectInfo = connectInfo ?: run {
            finish()
            return
        }
        // Gamepad mode plays without the picture.
        binding.aspectRatioLayout.isVisible = connectInfo.isStreamMode
        val videoProfile = viewModel.preferences.getVideoProfile()
        // For example, a 1280×720 profile gives about 1.78, so the video box keeps 16:9 inside
        // whatever space it is given.
        binding.aspectRatioLayout.aspectRatio = videoProfile.width.toFloat() / videoProfile.height
        // The surface can be created and destroyed more than once while the activity lives; each
        // time the view model is handed the new surface or told it is gone.
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = viewModel.setSurface(holder.surface)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit
            override fun surfaceDestroyed(holder: SurfaceHolder) = viewModel.setSurface(null)
        })

        // Both control sets added below pass through here, so the landscape and portrait sets feed
        // the same input and open the same options sheet.
        supportFragmentManager.addFragmentOnAttachListener { _: FragmentManager, fragment: Fragment ->
            if (fragment is TouchControlsFragment) {
                fragment.controllerState
                    .subscribe { viewModel.input.setTouchControllerState(it) }
                    .addTo(controlsDisposable)
                fragment.setOnScreenControlsEnabled(viewModel.onScreenControlsEnabled)
                fragment.onOptionsClick = { showSettings() }
            }
        }
        // After recreation the fragment manager already holds both sets, and adding them again
        // would stack duplicates in the containers.
        if (savedInstanceState == null) {
            // Committed with commitNow, so findFragmentById in applyOrientation finds both sets at
            // once; a plain commit would run later, and the touchpad would be given to no
            // fragment.
            supportFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                add(R.id.controlsFragmentLand, DefaultTouchControlsFragment())
                add(R.id.controlsFragmentPortrait, PortraitTouchControlsFragment())
            }.commitNow()
        }
        // Runs once both control sets are attached: it hands the touchpad to the shown one.
        applyOrientation(resources.configuration.orientation)

        // Observed for the activity's whole life; every new state first closes the previous
        // dialog.
        viewModel.state.observe(this) { onStateChanged(it) }
        // An open keyboard shows the text sheet only if the user allowed it in streaming settings.
        // A closing keyboard does nothing here, and an open sheet stays.
        viewModel.keyboardOpen.observe(this) { open ->
            if (open && viewModel.preferences.keyboardEnabled) showTextInput()
        }
        bindAds()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the controllerState subscriptions so the fragments stop feeding this view model.
        // Dialogs still showing are closed so they do not outlive their window.
        controlsDisposable.dispose()
        dialog?.dismiss()
        textInputDialog?.dismiss()
    }

    /**
     * Called only when the activity handles the change itself; otherwise rotation recreates the
     * activity and init applies the orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    private fun applyOrientation(orientation: Int) {
        // Anything but landscape, including an undefined orientation, is treated as portrait.
        val landscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        binding.controlsFragmentLand.isVisible = landscape
        binding.controlsFragmentPortrait.isVisible = !landscape
        // The touchpad's button joins the state of the shown controls only.
        val (shown, hidden) = if (landscape) R.id.controlsFragmentLand to R.id.controlsFragmentPortrait
        else R.id.controlsFragmentPortrait to R.id.controlsFragmentLand
        (supportFragmentManager.findFragmentById(hidden) as? TouchControlsFragment)?.touchpadView = null
        (supportFragmentManager.findFragmentById(shown) as? TouchControlsFragment)?.touchpadView = binding.touchpadView
        val insetsController = WindowInsetsControllerCompat(window, binding.root)
        // In landscape the content draws behind the system bars, which are hidden and come back
        // briefly on a swipe; in portrait the content fits inside them.
        WindowCompat.setDecorFitsSystemWindows(window, !landscape)
        if (landscape) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    private fun bindAds() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs again on each return to started, so a user who has not purchased gets a
                // fresh adaptive banner load each time.
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.adsBanner.isVisible = !hasPurchased
                    if (!hasPurchased) {
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBanner,
                            getString(R.string.ads_banner_bottom_id),
                            this@StreamActivity
                        )
                    }
                }
            }
        }
    }

    private fun onStateChanged(state: StreamState) {
        // The spinner shows while connecting and in Idle, the state before any connection attempt.
        binding.progressBar.isVisible = state == StreamState.Connecting || state == StreamState.Idle
        // Every change closes the current dialog. Only the cases below open a new one, so any
        // other state just clears an old error or prompt.
        dialog?.dismiss()
        dialog = null
        when (state) {
            is StreamState.CreateError -> showDialog(
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.alert_message_session_create_error, state.error.message.orEmpty()))
                    .setPositiveButton(R.string.action_quit_session) { _, _ -> finish() }
            )
            is StreamState.Quit -> showDialog(
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.alert_message_session_quit, quitReasonText(state)))
                    .setPositiveButton(R.string.action_reconnect) { _, _ -> viewModel.reconnect() }
                    .setNegativeButton(R.string.action_quit_session) { _, _ -> finish() }
            )
            is StreamState.LoginPinRequest -> showLoginPinRequest(state.pinIncorrect)
            else -> Unit
        }
    }

    private fun quitReasonText(state: StreamState.Quit): String = when (state.reason) {
        // A console whose remote play is already in use gets its own message. Other reasons show
        // reasonString, or the enum's name when that is null.
        QuitReason.SESSION_REQUEST_RP_IN_USE -> getString(R.string.remote_play_on_console_is_already_in_use)
        else -> state.reasonString ?: state.reason.name
    }

    private fun showLoginPinRequest(pinIncorrect: Boolean) {
        // Inflated for this dialog only, so the PIN field starts empty on every request, including
        // a retry after a wrong PIN.
        val pinBinding = DialogLoginPinBinding.inflate(layoutInflater)
        showDialog(
            MaterialAlertDialogBuilder(this)
                .setMessage(
                    if (pinIncorrect) R.string.alert_message_login_pin_request_incorrect
                    else R.string.alert_message_login_pin_request
                )
                .setView(pinBinding.root)
                .setPositiveButton(R.string.action_login_pin_connect) { _, _ ->
                    viewModel.setLoginPin(pinBinding.pinEditText.text.toString())
                }
                .setNegativeButton(R.string.action_quit_session) { _, _ -> finish() }
        )
    }

    private fun showDialog(builder: MaterialAlertDialogBuilder) {
        // Not cancelable: neither back nor a tap outside closes it, so every dialog ends through
        // one of its buttons.
        dialog = builder.setCancelable(false).show()
    }

    /**
     * The options sheet: orientation, on-screen controls, disconnect.
     */
    private fun showSettings() {
        // A new sheet is made on every tap of the options button; unlike the dialogs, it is not
        // kept in a field.
        val sheet = BottomSheetDialog(this)
        val sheetBinding = FragmentBottomSheetSettingBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.apply {
            // Reads requestedOrientation each time, so the icons show the orientation that was
            // asked for, not how the device is held.
            fun showOrientation() {
                val orientation = requestedOrientation
                ivAutoRotate.setImageResource(
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) R.drawable.ic_auto_rotation_selected
                    else R.drawable.ic_auto_rotation
                )
                ivLandscapeMode.setImageResource(
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) R.drawable.ic_landscape_selected
                    else R.drawable.ic_landscape
                )
                ivPortraitMode.setImageResource(
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) R.drawable.ic_portrait_selected
                    else R.drawable.ic_portrait
                )
            }
            fun setOrientation(orientation: Int) {
                // Redraws the icons after the request, so the selected one follows the choice.
                requestedOrientation = orientation
                showOrientation()
            }
            showOrientation()
            ivAutoRotate.setOnClickListener { setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) }
            ivLandscapeMode.setOnClickListener { setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) }
            ivPortraitMode.setOnClickListener { setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) }

            // The current value is shown before the listener is set, so showing it sends nothing
            // back.
            showControllerCheckbox.isChecked = viewModel.onScreenControlsEnabled.value == true
            showControllerCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setOnScreenControlsEnabled(isChecked)
            }
            llDisconnect.setOnClickListener {
                sheet.dismiss()
                // Pauses the session before finishing; onPause calls pause once more as the
                // activity leaves.
                viewModel.pause()
                finish()
            }
            ivClose.setOnClickListener { sheet.dismiss() }
        }
        sheet.show()
    }

    /**
     * The console's keyboard is open: the text typed here (on this device's keyboard or an
     * external one) is sent to it.
     */
    private fun showTextInput() {
        // Only one text sheet exists at a time: a second keyboard request replaces the first.
        textInputDialog?.dismiss()
        val sheet = BottomSheetDialog(this)
        val inputBinding = FragmentBottomSheetTextInputBinding.inflate(layoutInflater)
        sheet.setContentView(inputBinding.root)
        inputBinding.apply {
            fun updateSend() {
                // Empty text disables send, so an empty string is never sent.
                val hasText = !edtInput.text.isNullOrEmpty()
                btnSend.isEnabled = hasText
                btnSend.setImageResource(if (hasText) R.drawable.ic_send_text_active else R.drawable.ic_send_text_inactive)
            }
            updateSend()
            edtInput.doAfterTextChanged { updateSend() }
            btnSend.setOnClickListener {
                viewModel.sendText(edtInput.text.toString())
                sheet.dismiss()
            }
        }
        // Kept so that the next request or onDestroy can close it.
        textInputDialog = sheet
        sheet.show()
    }

    /**
     * The view model's input sees every key first; only keys it reports as unhandled reach the
     * activity's usual handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        viewModel.input.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)

    /**
     * Joystick and other generic motion events follow the same order.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean =
        viewModel.input.onGenericMotionEvent(event) || super.onGenericMotionEvent(event)
}
