/*
 * Shows a fixed list of download sites in a two-column grid, and a tap opens AccessWarningActivity
 * with that site's link. init builds the list and wires back navigation. It then collects the view
 * model's hasPurchased flow while the screen is started, hiding the native ad view once a purchase
 * is reported. onResume calls loadSingleNative on that same view each time the activity returns to
 * the foreground.
 */
package com.jalvazo.studio.controller.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.databinding.ActivityDownloadBinding
import com.jalvazo.studio.controller.ui.access_warning.AccessWarningActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadActivity : Hilt_DownloadActivity<ActivityDownloadBinding, DownloadViewModel>() {

    override val viewModel: DownloadViewModel by viewModels()

    /**
     * Built lazily on first use in initView, and each tap hands only the item's link to
     * AccessWarningActivity.newInstance.
     */
    private val downloadAdapter by lazy {
        DownloadAdapter { download ->
            AccessWarningActivity.newInstance(this, download.link)
        }
    }

    override fun onResume() {
        super.onResume()
        loadSingleNative(binding.viewNativeAd)
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity stops and restarts it on
            // each start, so ad visibility follows the latest purchase state without collecting in
            // the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect { isPurchased ->
                    binding.viewNativeAd.isVisible = !isPurchased
                }
            }
        }
    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        binding.rootLayout.applyInsetsVerticalPadding()
        binding.rvDownload.apply {
            setHasFixedSize(true)
            // Two columns, so these six entries fill three rows.
            layoutManager = GridLayoutManager(context, 2)
        }

        // The list is submitted before the adapter is attached. DIFF_CALLBACK keys entries by
        // link, so two entries sharing a link would be matched as the same item on later diffs.
        listOf(
            Download(R.drawable.logo_roms_game, "https://www.romsgames.net/", "RomsGame"),
            Download(
                R.drawable.logo_emulator_game,
                "https://www.emulatorgames.net/",
                "EmulatorGames"
            ),
            Download(R.drawable.logo_hex_roms, "https://hexrom.com/", "Hex Rom"),
            Download(R.drawable.logo_retrostic_roms, "https://www.retrostic.com/", "Retro"),
            Download(R.drawable.logo_roms_fun, "https://romsfun.com/", "Roms Fun"),
            Download(R.drawable.logo_roms_spedia, "https://www.romspedia.com/", "Roms Pedia")
        ).let(downloadAdapter::submitList)
        binding.rvDownload.adapter = downloadAdapter
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityDownloadBinding =
        ActivityDownloadBinding.inflate(inflater)
}
