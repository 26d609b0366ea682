/*
 * Gates a feature behind a rewarded ad. Earning the reward sends the user to the device screen
 * when a connection host is stored, or to console registration otherwise. Back, from the close
 * icon or the system, goes through showBackwardInterstitialAd and then to the remote or gamepad
 * screen chosen by SharedData.isStreamMode. A native ad is requested on each resume and hidden
 * while the view model's hasPurchased reports true.
 */
package com.jalvazo.studio.controller.ui.ad_unlock_feature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityAdUnlockFeatureBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeGamePadActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeRemoteActivity
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import com.jalvazo.studio.controller.utils.SharedData
import fxc.dev.common.Fox
import fxc.dev.fox_ads.ads

class AdUnlockFeatureActivity : BaseActivity<ActivityAdUnlockFeatureBinding, AdUnlockFeatureViewModel>() {
    override val viewModel: AdUnlockFeatureViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityAdUnlockFeatureBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        setupView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in init requests a native ad every time the screen returns to
        // the foreground.
        loadSingleNative(binding.viewNativeAd, R.string.ads_native_id_without_mediaView)
    }

    private fun setupView() {
        applyEdgeAndTransparentNav()
        binding.root.applyInsetsVerticalPadding()
        // This replaces default back handling, and the activity finishes only from inside the
        // lambda given to showBackwardInterstitialAd.
        onBackPressedDispatcher.addCallback(this) {
            showBackwardInterstitialAd {
                // Both branches use the same slide animation and finish; only the target differs,
                // FakeRemoteActivity in stream mode and FakeGamePadActivity otherwise.
                if (SharedData.isStreamMode) {
                    startActivity(Intent(this@AdUnlockFeatureActivity, FakeRemoteActivity::class.java))
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    finish()
                } else {
                    startActivity(Intent(this@AdUnlockFeatureActivity, FakeGamePadActivity::class.java))
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    finish()
                }
            }
        }
        binding.imgClose.onSingleClick {
            // Routing close through the dispatcher makes it share the interstitial-and-redirect
            // path above.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvWatchAds.onSingleClick {
            // onLoadingStart is empty, so no progress is shown while loading. Dismissing the ad
            // records the current time in SharedPrefManager.lastViewedRewardAds.
            Fox.ads.rewardedAdUtils.showRewardedAd(
                activity = this,
                onLoadingStart = {

                },
                onUserEarnedReward = {
                    val connectInfo = SharedData.connectInfo
                    if (connectInfo?.host?.isNotEmpty() == true) {
                        // Reached only for a non-null, non-empty host; CLEAR_TOP closes any
                        // activities above an existing DeviceActivity in the task.
                        val intent = Intent(this, DeviceActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else {
                        // A null connectInfo, a null host or an empty host all lead here.
                        startActivity(Intent(this, RegisterConsoleActivity::class.java))
                        finish()
                    }
                },
                onLoadFailed = {
                    Toast.makeText(this, resources.getString(R.string.ads_load_failed), Toast.LENGTH_SHORT).show()
                },
                onAdDismissed = {
                    SharedPrefManager.lastViewedRewardAds = System.currentTimeMillis()
                },
            )
        }
    }

    private fun observeViewModel() {
        // asLiveData ties collection to this activity's lifecycle, and the ad container is visible
        // only while hasPurchased is false.
        viewModel.hasPurchased.asLiveData().observe(this) { hasPurchased ->
            binding.viewNativeAd.isVisible = !hasPurchased
        }
    }
}
