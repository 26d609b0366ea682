/*
 * Shows one instruction page at a time, with next and back paging, colors that follow the app
 * theme, a banner ad for users who have not purchased, and an interstitial ad before the screen
 * closes. init picks the page number, asks the view model to load it, then wires the views, the
 * back handling and two flow collectors. The itemId field is shared by init and both arrow
 * handlers, each of which changes it before calling loadItem. Title, content and page label are
 * filled only from the view model's instructionItem flow, never directly from the click handlers.
 */
package com.jalvazo.studio.controller.ui.instruction_detail

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ActivityInstructionDetailBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import com.jalvazo.studio.controller.utils.extension.showModeTheme
import com.google.android.gms.ads.AdSize
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class InstructionDetailActivity :
    BaseActivity<ActivityInstructionDetailBinding, InstructionDetailViewModel>() {
    companion object {
        /**
         * Key of the Int extra that init reads as the 1-based page number.
         */
        const val INSTRUCTION_ID_KEY = "INSTRUCTION_ID_KEY"
    }

    override val viewModel: InstructionDetailViewModel by viewModels()
    /**
     * 1-based number of the current page. Both arrow handlers keep it between 1 and
     * getItemDataSize.
     */
    private var itemId: Int = 1

    override fun setupViewBinding(inflater: LayoutInflater) =
        ActivityInstructionDetailBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        // A recreated screen keeps the page its view model holds. Otherwise the extra names it, and
        // if the extra is missing, the first item is shown.
        itemId = viewModel.instructionItem.value?.id ?: intent.getIntExtra(INSTRUCTION_ID_KEY, 1)
        viewModel.loadItem(itemId)
        setUpView()
        myOnBackPressed()
        observeViewModel()
    }

    private fun setUpView() {
        setSupportActionBar(binding.toolbar)
        WindowUtils.setStatusBar(this)
        // The theme is applied once here, from AppThemeUtils.isLightTheme at setup time.
        updateViewTheme(AppThemeUtils.isLightTheme)
        title = ""
        binding.toolbar.setNavigationOnClickListener {
            // Sends the toolbar arrow through the dispatcher so it reaches the same ad callback as
            // the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivNext.setOnClickListener {
            // With 10 items, itemId 9 moves to 10 and loads it, while itemId 10 does nothing. The
            // pre-increment updates the field before the load.
            if (itemId < viewModel.getItemDataSize()) {
                viewModel.loadItem(++itemId)
            }
        }
        binding.ivBack.setOnClickListener {
            // Page 1 is the lower bound, so a tap there is ignored.
            if (itemId > 1) {
                viewModel.loadItem(--itemId)
            }
        }
    }

    private fun myOnBackPressed() {
        // This callback takes over back handling, so the screen finishes only when the
        // interstitial's completion block runs.
        onBackPressedDispatcher.addCallback {
            showBackwardInterstitialAd {
                finish()
            }
        }
    }

    private fun observeViewModel(): Job = with(viewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, so nothing is drawn until an item has been loaded.
                instructionItem.filterNotNull().collect { instructionModel ->
                    binding.tvTitle.text = getString(instructionModel.title)
                    binding.tvContent.text = HtmlCompat.fromHtml(
                        getString(instructionModel.dataRes).let { content ->
                            if (AppThemeUtils.isLightTheme) {
                                // Only the light theme recolors bold text. For example,
                                // "<b>Tip</b>" becomes "<b><font color=...>Tip</font></b>", which
                                // the legacy HTML mode then renders in that color.
                                val textContentColorOnLightTheme = "#107EE4"
                                return@let content.replace(
                                    "<b>",
                                    "<b><font color=\"${textContentColorOnLightTheme}\">"
                                ).replace("</b>", "</font></b>")
                            }
                            content
                        },
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Resets the scroll position so each new page starts at the top.
                    binding.scrollView.scrollTo(
                        0,
                        0
                    )
                    //set page
                    val itemDataSize = viewModel.getItemDataSize()
                    // For example, an item with id 3 out of 10 items gives "Page 3/10".
                    binding.tvPage.text = "Page ${instructionModel.id}/$itemDataSize"
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new banner load runs on every false emission, including each time the screen
                // returns to STARTED.
                hasPurchased.collect { hasPurchased ->
                    binding.adsBanner.isVisible = hasPurchased.not()
                    if (hasPurchased.not()) {
                        Fox.getAds().bannerAdUtils.loadBannerWithSize(
                            binding.adsBanner,
                            AdSize.MEDIUM_RECTANGLE,
                            getString(R.string.ads_banner_bottom_id),
                            this@InstructionDetailActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * When true, the root, banner and bottom bar take bright_gray and the toolbar uses
     * ic_arrow_back_night. When false, they take white_ghost and ic_arrow_back.
     */
    private fun updateViewTheme(statusTheme: Boolean) {
        binding.apply {
            cstRoot.setBackGroundInstruction(statusTheme)
            tvTitle.setTextWhiteHostAndBlack(statusTheme)
            tvPage.showModeTheme(statusTheme)
            tvContent.showModeTheme(statusTheme)
            adsBanner.setBackgroundColor(
                ContextCompat.getColor(
                    this@InstructionDetailActivity,
                    if (statusTheme) R.color.bright_gray else R.color.white_ghost
                )
            )
            llBottom.setBackgroundColor(
                ContextCompat.getColor(
                    this@InstructionDetailActivity,
                    if (statusTheme) R.color.bright_gray else R.color.white_ghost
                )
            )
            toolbar.setNavigationIcon(
                if (statusTheme) R.drawable.ic_arrow_back_night else R.drawable.ic_arrow_back
            )
        }
    }
}
