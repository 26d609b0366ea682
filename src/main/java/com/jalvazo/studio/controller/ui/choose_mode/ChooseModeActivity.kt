/*
 * Shows a mode-choice screen. Its mode and settings entries open their screens after an
 * interstitial ad, and the premium entry opens subscription for a result. If that result is
 * anything other than RESULT_OK, the sale-off dialog appears half a second later. A successful
 * payment in that dialog leads to a congratulation dialog whose OK opens the main screen and
 * closes this one. Purchase state from the view model hides the native ad and premium button, and
 * back presses open an exit dialog chosen by an experiment flag, at most once per second.
 */
package com.jalvazo.studio.controller.ui.choose_mode

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityChooseModeBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.dialog.DialogExitAppTesting
import com.jalvazo.studio.controller.ui.dialog.DialogSaleOff
import com.jalvazo.studio.controller.ui.gamepage.GamePageActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.settings.SettingsActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChooseModeActivity : BaseActivity<ActivityChooseModeBinding, ChooseModeViewModel>() {

    /**
     * Elapsed-realtime time of the last accepted back press. Starting at 0 lets the first press
     * through unless the device booted less than a second ago.
     */
    private var lastTimeClicked: Long = 0
    private val chooseModeViewModel: ChooseModeViewModel by viewModels()
    override val viewModel: ChooseModeViewModel
        get() = chooseModeViewModel

    /**
     * Built once on first use and then reused, so later cancellations show the same dialog
     * instance.
     */
    private var dialogSaleOff: DialogSaleOff? = null
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires.
     */
    private val subscriptionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                // The wait runs in lifecycleScope, so if the activity is destroyed within the 500
                // ms, no dialog is shown.
                lifecycleScope.launch {
                    delay(500)
                    showDialogSaleOff()
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time this screen returns
        // to the foreground.
        loadSingleNative(binding.viewNativeAd)
    }

    override fun init(savedInstanceState: Bundle?) {
        applyEdgeAndTransparentNav()
        binding.rootLayout.applyInsetsVerticalPadding()

        binding.cslPSMode.onSingleClick {
            showInterstitialAd {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        binding.cslPSPMode.onSingleClick {
            showInterstitialAd {
                startActivity(Intent(this, GamePageActivity::class.java))
            }
        }
        // Premium skips the interstitial and uses the result launcher, so a declined or cancelled
        // subscription can offer the sale-off dialog.
        binding.ivPremium.onSingleClick {
            subscriptionResultLauncher.launch(
                Intent(
                    this, SubscriptionActivity::class.java
                )
            )
        }
        binding.ivSetting.onSingleClick {
            showInterstitialAd {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        handleOnBack()
        bindVM()
    }

    /**
     * Collection runs only while STARTED and restarts on each return, so view visibility tracks
     * hasPurchased without touching views while stopped.
     */
    private fun bindVM() {
        viewModel.apply {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    hasPurchased.collect { hasPurchased ->
                        binding.viewNativeAd.isVisible = !hasPurchased
                        binding.ivPremium.isVisible = !hasPurchased
                    }
                }
            }
        }
    }

    private fun handleOnBack() {
        // Registered enabled, so back asks before leaving. Removal is tied to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this) {
            // Prevent multi click
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return@addCallback
            lastTimeClicked = SystemClock.elapsedRealtime()

            if (ExperimentKonfig.abTestingUIDialogExit) {
                DialogExitAppTesting(this@ChooseModeActivity).show()
            } else {
                DialogExitApp(this@ChooseModeActivity).show()
            }
        }
    }

    private fun showDialogSaleOff() {
        if (dialogSaleOff == null) {
            // A false result does nothing here; only a successful payment leads on to the
            // confirmation dialog.
            dialogSaleOff = DialogSaleOff(this) { paymentSuccess ->
                if (paymentSuccess) {
                    MaterialAlertDialogBuilder(this).apply {
                        setTitle(resources.getString(R.string.congratulations))
                        setMessage(resources.getString(R.string.upgrade_premium_successfully_message))
                        setPositiveButton(resources.getString(R.string.ok)) { dialogInterface, _ ->
                            startActivity(Intent(this@ChooseModeActivity, MainActivity::class.java))
                            // Finishing after starting MainActivity removes this screen, so back
                            // from the main screen does not return here.
                            finish()
                        }
                    }.show()
                }
            }
        }
        dialogSaleOff?.show()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityChooseModeBinding {
        return ActivityChooseModeBinding.inflate(inflater)
    }
}
