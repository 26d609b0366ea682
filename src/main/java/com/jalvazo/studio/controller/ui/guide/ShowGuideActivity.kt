/*
 * Plays a looping tutorial video bundled with the app next to a native ad, with a back button and
 * an icon that opens the instructions screen after an interstitial. init builds the views and then
 * subscribes to purchase state, hiding the ad once hasPurchased is true. configureNativeAd must
 * run before the observer and onResume, since both use the lateinit viewNativeAd. Video playback
 * follows the lifecycle from onStart to onStop.
 */
package com.jalvazo.studio.controller.ui.guide

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityShowGuideBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd

class ShowGuideActivity : BaseActivity<ActivityShowGuideBinding, ShowGuideViewModel>() {

    /**
     * Assigned in configureNativeAd to one of two ad views in the layout, picked by the same flag
     * onResume reads.
     */
    private lateinit var viewNativeAd: ViewNativeAd

    override val viewModel: ShowGuideViewModel by viewModels()
    override fun setupViewBinding(inflater: LayoutInflater): ActivityShowGuideBinding {
        return ActivityShowGuideBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // setUpView runs first because it assigns viewNativeAd, which the observer reads.
        setUpView()
        observeViewModel()
    }

    private fun setUpView() = with(binding) {
        // Edge to edge + apply inset cho container full màn
        applyEdgeAndTransparentNav()
        root.applyInsetsVerticalPadding()

        configureNativeAd()
        setTitle("")
        imgBack.onSingleClick {
            onBackPressedDispatcher.onBackPressed()
        }

        ivWhat.onSingleClick {
            showInterstitialAd {
                startActivity(Intent(this@ShowGuideActivity, InstructionActivity::class.java))
            }
        }

        // The android.resource URI loads the bundled raw video by its resource id.
        videoView.setVideoURI(Uri.parse("android.resource://${packageName}/${R.raw.tutorial_system_software_ps4}"))
        // Looping is set on each prepare, so the clip repeats until paused or stopped.
        videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.isLooping = true }

    }

    private fun observeViewModel() {
        viewModel.hasPurchased.asLiveData().observe(this) { isPurchased ->
            viewNativeAd.isVisible = !isPurchased
        }
    }

    override fun onStart() {
        super.onStart()
        binding.videoView.start()
    }


    override fun onResume() {
        super.onResume()

        // The ad unit id follows the same flag as the chosen view, and the ad reloads on every
        // resume.
        if (ExperimentKonfig.abTestingNativeAdShowGuideMediaView) {
            loadSingleNative(viewNativeAd, R.string.ads_native_id_has_mediaView)
        } else {
            loadSingleNative(viewNativeAd, R.string.ads_native_id_without_mediaView)
        }

        binding.videoView.resume()
    }

    private fun configureNativeAd() {
        viewNativeAd = if (ExperimentKonfig.abTestingNativeAdShowGuideMediaView) {
            binding.viewNativeAd
        } else {
            binding.viewNativeAdNoMedia
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.stopPlayback()
    }
}
