/*
 * Shows a guide screen whose toolbar goes back, whose button opens DownloadActivity, and whose
 * native ad slot is reloaded on each resume and hidden while the view model reports a purchase.
 */
package com.jalvazo.studio.controller.ui.download

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityGuideBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuideActivity :
    Hilt_GuideActivity<ActivityGuideBinding, DownloadViewModel>() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * such as rotation.
     */
    override val viewModel: DownloadViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad load repeats each time the screen returns to the
        // foreground.
        loadSingleNative(binding.viewNativeAd)
    }

    override fun init(savedInstanceState: Bundle?) {
        applyEdgeAndTransparentNav()
        binding.rootLayout.applyInsetsVerticalPadding()


        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvGoToDownload.onSingleClick {
            startActivity(Intent(this, DownloadActivity::class.java))
        }

        // Hide the native ad once the user has purchased
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns, so no visibility updates reach the binding while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect {
                    // With isVisible false the view becomes GONE, so a purchased user's layout
                    // reserves no space for the ad.
                    binding.viewNativeAd.isVisible = it.not()
                }
            }
        }
    }
}
