/*
 * Shows a screen whose tap area opens a subscription flow, then sends the result to console
 * registration, an ad-unlock screen or a sale-off dialog. In init, initView picks which native ad
 * slot to use and fits the tap area between that variant's slots, then initListener wires the tap
 * to the result launcher. onResume shows or hides the chosen slot by subscription state and loads
 * an ad into it, so it relies on init having set viewNativeAd. Orientation changes swap the
 * portrait and landscape control layouts.
 */
package com.jalvazo.studio.controller.ui.fake_pad

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityFakeRemoteBinding
import com.jalvazo.studio.controller.ui.ad_unlock_feature.AdUnlockFeatureActivity
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogSaleOff
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.utils.ExperimentKonfig

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FakeRemoteActivity : BaseActivity<ActivityFakeRemoteBinding, FakeRemoteVM>() {
    override val viewModel: FakeRemoteVM by viewModels()
    /**
     * Built on the first non-OK result that reaches the dialog branch, then reused so later
     * results show the same instance.
     */
    var dialogSaleOff: DialogSaleOff? = null
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reads viewNativeAd, which configureNativeAd must set first or the lateinit access
        // throws; loadSingleNative runs whatever visibility was just set.
        viewNativeAd.visibility = if (!viewModel.isSubscribed()) View.VISIBLE else View.GONE
        // This flag picks the ad unit id that matches the slot variant configureNativeAd chose
        // from the same flag.
        if (ExperimentKonfig.abTestingNativeAdFakeGamePadMediaView) {
            loadSingleNative(viewNativeAd, R.string.ads_native_id_has_mediaView)
        } else {
            loadSingleNative(viewNativeAd, R.string.ads_native_id_without_mediaView)
        }

    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        configureNativeAd()
    }

    private lateinit var viewNativeAd: ViewNativeAd
    /**
     * Registered as a property initializer so the contract exists before the activity starts, as
     * the result API requires. An OK result goes straight to registration; otherwise the reward-ad
     * flag chooses between registration and the ad-unlock screen, finishing either way; the
     * sale-off dialog appears only when that flag is off.
     */
    private val subscriptionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startActivity(Intent(this, RegisterConsoleActivity::class.java))
                finish()
                return@registerForActivityResult
            }
            if (ExperimentKonfig.abTestingRewardAds) {
                if (isRewardAdRecentlyViewed()) {
                    startActivity(Intent(this, RegisterConsoleActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, AdUnlockFeatureActivity::class.java))
                    finish()
                }
                return@registerForActivityResult
            }
            lifecycleScope.launch {
                // Waits 500 ms before showing the dialog; lifecycleScope cancels this coroutine if
                // the activity is destroyed first.
                delay(500)
                if (dialogSaleOff == null) {
                    dialogSaleOff = DialogSaleOff(this@FakeRemoteActivity) {
                        // Only a true callback value leads to the congratulations dialog; false
                        // does nothing here.
                        if (it) {
                            MaterialAlertDialogBuilder(this@FakeRemoteActivity)
                                .setTitle(resources.getString(R.string.congratulations))
                                .setMessage(resources.getString(R.string.upgrade_premium_successfully_message))
                                .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                                    startActivity(
                                        Intent(
                                            this@FakeRemoteActivity,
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

    private fun initListener() {
        // Each tap opens SubscriptionActivity through the launcher, so its result arrives in the
        // callback above.
        binding.viewFakeTouch.onSingleClick {
            subscriptionResultLauncher.launch(
                Intent(
                    this@FakeRemoteActivity,
                    SubscriptionActivity::class.java
                )
            )

        }
    }


    /**
     * Lets the layout draw under the system bars and hides them; a swipe brings them back only for
     * a moment.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, binding.root)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Checks the orientation of the screen
        when (newConfig.orientation) {
            // Landscape shows only the land controls and hides the bars; every other orientation
            // value shows only the portrait controls.
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.controlsFragmentPortrait.root.visibility = View.GONE
                binding.controlsFragmentLand.root.visibility = View.VISIBLE
                hideSystemUI()
            }

            else -> {
                binding.controlsFragmentPortrait.root.visibility = View.VISIBLE
                binding.controlsFragmentLand.root.visibility = View.GONE
            }
        }
    }

    private fun configureNativeAd() {
        // Places the tap area between the top and bottom slots of the chosen variant; for example,
        // with the media flag on and the top flag off, it sits between view_native_ad_top and
        // view_native_ad_bottom and ads load into viewNativeAdBottom.
        val viewListenerParams = binding.viewFakeTouch.layoutParams as ConstraintLayout.LayoutParams
        if (ExperimentKonfig.abTestingNativeAdFakeGamePadMediaView) {
            viewListenerParams.bottomToTop = R.id.view_native_ad_bottom
            viewListenerParams.topToBottom = R.id.view_native_ad_top
            binding.viewFakeTouch.layoutParams = viewListenerParams
            viewNativeAd = if (ExperimentKonfig.abTestingNativeAdFakeGamePadTop) {
                binding.viewNativeAdTop
            } else {
                binding.viewNativeAdBottom
            }
        } else {
            viewListenerParams.bottomToTop = R.id.view_native_ad_no_media_bottom
            viewListenerParams.topToBottom = R.id.view_native_ad_no_media_top
            binding.viewFakeTouch.layoutParams = viewListenerParams
            viewNativeAd = if (ExperimentKonfig.abTestingNativeAdFakeGamePadTop) {
                binding.viewNativeAdNoMediaTop
            } else {
                binding.viewNativeAdNoMediaBottom
            }
        }
    }

    /**
     * Inflates the layout that holds the tap area, the four ad slots and both control layouts.
     */
    override fun setupViewBinding(inflater: LayoutInflater): ActivityFakeRemoteBinding {
        return ActivityFakeRemoteBinding.inflate(inflater)
    }
}
