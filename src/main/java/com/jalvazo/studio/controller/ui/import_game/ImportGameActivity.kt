/*
 * Lets the user either add a game, which closes the screen with RESULT_OK for the caller, or open
 * the guide screen after an interstitial ad. On the first add, a notice about imported files being
 * deleted automatically is shown first. init sets up insets, the toolbar and the click handlers,
 * then starts observing purchase state to toggle the native ad. onResume reloads that ad whenever
 * the screen returns to the foreground.
 */
package com.jalvazo.studio.controller.ui.import_game

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityImportGameBinding
import com.jalvazo.studio.controller.ui.dialog.DialogRequestNotiPermissionApp
import com.jalvazo.studio.controller.ui.download.GuideActivity
import com.jalvazo.studio.controller.utils.AppPref
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImportGameActivity :
    Hilt_ImportGameActivity<ActivityImportGameBinding, ImportGameVM>() {
    override val viewModel: ImportGameVM by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once in init, so the ad is loaded again after coming back
        // from the guide screen.
        loadSingleNative(binding.viewNativeAd)
    }

    override fun init(savedInstanceState: Bundle?) {
        applyEdgeAndTransparentNav()
        binding.rootLayout.applyInsetsVerticalPadding()
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.cvAddGame.onSingleClick {
            if (AppPref.isFirstImport) {
                DialogRequestNotiPermissionApp(
                    this,
                    getString(R.string.file_will_be_deleted),
                    getString(R.string.imported_files_will_be_deleted_automatically_you_can_change_this_in_settings)
                ) {
                    // Here the result is sent only from the dialog callback, so the screen stays
                    // open until that callback runs.
                    finishActivityResult()
                }.show()
                // The flag is cleared as soon as the dialog is shown, not inside its callback, so
                // the notice appears only on the first tap however the dialog is closed.
                AppPref.isFirstImport = false
            } else {
                finishActivityResult()
            }
        }
        binding.cvDownload.onSingleClick {
            // The guide screen is started only from the ad callback.
            showInterstitialAd {
                startActivity(
                    Intent(this, GuideActivity::class.java),
                )
            }
        }
        bindVM()
    }

    private fun bindVM() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the binding is touched
            // only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hide the native ad once the user has purchased
                viewModel.hasPurchased.collect {
                    binding.viewNativeAd.isGone = it
                }
            }
        }
    }

    private fun finishActivityResult() {
        // No data intent is attached; RESULT_OK alone tells the caller that the user chose to add
        // a game.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityImportGameBinding {
        return ActivityImportGameBinding.inflate(inflater)
    }
}
