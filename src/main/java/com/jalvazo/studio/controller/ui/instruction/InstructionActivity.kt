/*
 * Shows the instructions as a vertical list that follows the view model's instructionData, themed
 * by AppThemeUtils.isLightTheme. A medium-rectangle banner is shown unless the user has purchased.
 * Tapping a row starts InstructionDetailActivity with that row's id. Back from either the toolbar
 * or the system goes through an interstitial ad, and the activity finishes only after that.
 */
package com.jalvazo.studio.controller.ui.instruction

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdSize
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ActivityInstructionBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.instruction_detail.InstructionDetailActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch

/**
 * The list of instructions; a row opens its page in InstructionDetailActivity.
 */
class InstructionActivity : BaseActivity<ActivityInstructionBinding, InstructionViewModel>() {
    override val viewModel: InstructionViewModel by viewModels()

    /**
     * Built as a field, so one adapter lives for the whole screen and list updates only diff
     * against it. The click sends only the row's id to the detail screen, not the whole
     * Instruction.
     */
    private val instructionAdapter = InstructionAdapter { instruction ->
        startActivity(Intent(this, InstructionDetailActivity::class.java).apply {
            putExtra(InstructionDetailActivity.INSTRUCTION_ID_KEY, instruction.id)
        })
    }

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityInstructionBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        title = ""
        WindowUtils.setStatusBar(this)
        binding.cstRootLayout.setBackGroundInstruction(AppThemeUtils.isLightTheme)
        binding.tvTitleInstruction.setTextWhiteHostAndBlack(AppThemeUtils.isLightTheme)
        binding.toolbar.setNavigationIcon(
            if (AppThemeUtils.isLightTheme) R.drawable.ic_arrow_back_night else R.drawable.ic_arrow_back
        )
        // The toolbar arrow goes through the dispatcher, so it runs the same callback as the
        // system back and shows the interstitial too.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed. Finishing is left to the lambda given to
        // showBackwardInterstitialAd.
        onBackPressedDispatcher.addCallback(this) {
            showBackwardInterstitialAd { finish() }
        }
        binding.rvInstruction.layoutManager = LinearLayoutManager(this)
        binding.rvInstruction.adapter = instructionAdapter

        lifecycleScope.launch {
            // Collecting runs only while the activity is started and starts over each time it
            // becomes started again, so the banner is loaded again on every return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child coroutine because the hasPurchased collect below suspends
                // for as long as this block runs. Written one after the other, the second collect
                // would never be reached.
                launch { viewModel.instructionData.collect { instructionAdapter.submitList(it) } }
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.adsBanner.isVisible = !hasPurchased
                    if (!hasPurchased) {
                        Fox.getAds().bannerAdUtils.loadBannerWithSize(
                            binding.adsBanner,
                            AdSize.MEDIUM_RECTANGLE,
                            getString(R.string.ads_banner_bottom_id),
                            this@InstructionActivity
                        )
                    }
                }
            }
        }
    }
}
