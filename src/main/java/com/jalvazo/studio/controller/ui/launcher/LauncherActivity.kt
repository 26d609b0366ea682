/*
 * Start screen that init, called from BaseActivity, sets up in order. It applies the theme, shows
 * or hides the banner, asks for an in-app review, wires the start button and installs a back
 * handler. The start button sends the user to theme choice, setup or the main screen, and finishes
 * this activity each time so back never returns here. The back handler shares the lastTimeClicked
 * and dialogExitApp fields to throttle presses and reuse one exit dialog.
 */
package com.jalvazo.studio.controller.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.visible
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityLauncherBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.changetheme.ChangeThemeActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.setup.SetupActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import com.google.android.gms.ads.AdSize
import fxc.dev.common.utils.inAppReview.InAppReviewListener
import fxc.dev.common.utils.inAppReview.showInAppReview

class LauncherActivity : BaseActivity<ActivityLauncherBinding, LauncherVM>() {

    override val viewModel: LauncherVM by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivityLauncherBinding {
        return ActivityLauncherBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        updateViewTheme(AppThemeUtils.isLightTheme)
        bindViewModel()

        // Only onReviewSuccess sets the flag, so after a failure the review is requested again on
        // the next launch.
        if (!SharedPrefManager.hadReviewed) {
            showInAppReview(object : InAppReviewListener {
                override fun onReviewSuccess() {
                    SharedPrefManager.hadReviewed = true
                }

                override fun onReviewFailure() {
                }

                override fun onRequestReviewFailed() {
                }
            })
        }

        handleEvent()

        myOnBackPressed()
    }

    private fun bindViewModel() = viewModel.apply {

        // hasPurchased is read once here, so a purchase made while this screen is open does not
        // hide the banner.
        if (!hasPurchased.value) {
            binding.frameBanner.visible()
            bannerAd.loadBannerWithSize(
                binding.frameBanner,
                AdSize.MEDIUM_RECTANGLE,
                getString(R.string.ads_banner_intro_id),
                this@LauncherActivity
            )
        } else {
            binding.frameBanner.gone()
        }
    }

    private fun handleEvent() = binding.apply {
        tvStart.onSingleClick {
            // Theme choice comes first; only after it is done does a non-empty accountId decide
            // between the main screen and setup.
            if (!AppThemeUtils.isFirstTheme) {
                startActivity(Intent(this@LauncherActivity, ChangeThemeActivity::class.java))
                finish()
            } else {
                if (SharedPrefManager.accountId.isNotEmpty()) {
                    startActivity(Intent(this@LauncherActivity, MainActivity::class.java).apply {
                        // The main screen is told through this extra to offer billing when it
                        // comes from the launcher.
                        putExtra("EXTRA_SHOW_BILLING", true)
                    })
                    finish()
                } else {
                    startActivity(Intent(this@LauncherActivity, SetupActivity::class.java))
                    finish()
                }
            }
        }
    }

    private var lastTimeClicked: Long = 0

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            // ignore repeated back presses within one second
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return@addCallback
            }
            // The time is stored only when a press is accepted. With presses at 5000, 5600 and
            // 6100 ms, the 5600 press is dropped (600 < 1000) and the 6100 press passes (1100 ≥
            // 1000).
            lastTimeClicked = SystemClock.elapsedRealtime()
            // The dialog is created on the first accepted back press and reused afterwards.
            if (dialogExitApp == null) {
                dialogExitApp = DialogExitApp(this@LauncherActivity)
            }
            dialogExitApp?.show()
        }
    }

    private var dialogExitApp: DialogExitApp? = null

    private fun updateViewTheme(isTheme: Boolean) = binding.apply {
        // The status bar color reads AppThemeUtils.isLightTheme directly, not isTheme; it matches
        // only because init passes that same value.
        window.statusBarColor = ContextCompat.getColor(
            this@LauncherActivity,
            if (AppThemeUtils.isLightTheme) R.color.cornflower_blue else R.color.white
        )
        clLauncher.setBackgroundResource(if (isTheme) R.drawable.ic_background_dark else R.drawable.background_color_light)

        tvWelcomeTo.setTextWhiteHostAndBlack(isTheme)
        tvNameApp.setTextWhiteHostAndBlack(isTheme)
        tvPlayYour.setTextWhiteHostAndBlack(isTheme)
    }
}
