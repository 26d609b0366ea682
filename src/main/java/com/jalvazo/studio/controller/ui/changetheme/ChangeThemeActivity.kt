/*
 * Lets the user switch the app between light and dark looks, with the choice held in
 * AppThemeUtils.isLightTheme. init registers the back handler, shows or hides the ad banner, wires
 * the controls, then paints the views from the stored flag. The switch writes the flag and
 * repaints at once. The change-theme text opens SetupActivity.
 */
package com.jalvazo.studio.controller.ui.changetheme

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
import com.jalvazo.studio.controller.databinding.ActivityChangeThemeBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.setup.SetupActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.google.android.gms.ads.AdSize

class ChangeThemeActivity : BaseActivity<ActivityChangeThemeBinding, ChangeThemeVM>() {
    override val viewModel: ChangeThemeVM by viewModels()
    /**
     * Holds the elapsed-realtime time of the last accepted back press and starts at 0.
     */
    private var lastTimeClicked: Long = 0

    override fun setupViewBinding(inflater: LayoutInflater): ActivityChangeThemeBinding {
        return ActivityChangeThemeBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        myOnBackPressed()
        bindViewModel()
        handleEvent()
        // Paints the views from the stored flag on start, since the switch listener fires only on
        // later changes.
        updateViewTheme(AppThemeUtils.isLightTheme)
    }

    private fun bindViewModel() = viewModel.also { vm ->
        if (vm.hasPurchased.value.not()) {
            binding.frameBanner.visible()
            vm.bannerAd.loadBannerWithSize(
                binding.frameBanner,
                AdSize.MEDIUM_RECTANGLE,
                getString(R.string.ads_banner_theme),
                this
            )
        } else {
            binding.frameBanner.gone()
        }

    }

    private fun handleEvent() = binding.apply {
        tvChangeTheme.onSingleClick {
            // Sets isFirstTheme to true before SetupActivity is launched.
            AppThemeUtils.isFirstTheme = true
            startActivity(Intent(this@ChangeThemeActivity, SetupActivity::class.java))
        }
        // The switch is set before the listener is attached, so restoring the stored state does
        // not rewrite the flag or repaint.
        switchTheme.isChecked = AppThemeUtils.isLightTheme
        switchTheme.setOnCheckedChangeListener { _, isChecked ->
            AppThemeUtils.isLightTheme = isChecked
            updateViewTheme(AppThemeUtils.isLightTheme)
        }
    }

    /**
     * When statusTheme is true, this picks ic_background_dark, icon_moon and white_ghost text.
     * When it is false, it picks background_color_light, icon_sun and bright_gray text.
     */
    private fun updateViewTheme(statusTheme: Boolean) = binding.apply {
        WindowUtils.setStatusBar(this@ChangeThemeActivity)
        cstTheme.setBackgroundResource(
            if (statusTheme) {
                R.drawable.ic_background_dark
            } else {
                R.drawable.background_color_light
            }
        )
        imgSun.setImageResource(if (statusTheme) R.drawable.icon_moon else R.drawable.icon_sun)
        val colorTextLightOrDark = if (statusTheme) {
            ContextCompat.getColor(this@ChangeThemeActivity, R.color.white_ghost)
        } else {
            ContextCompat.getColor(this@ChangeThemeActivity, R.color.bright_gray)
        }
        tvTitleChoose.setTextColor(colorTextLightOrDark)
        tvLightOrDark.setTextColor(colorTextLightOrDark)
    }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            // Ignore back presses repeated within one second
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return@addCallback
            } else {
                // Only accepted presses reset the timer. Presses at 5000 and 5600 ms leave it at
                // 5000, so a press at 6100 ms opens the dialog again.
                lastTimeClicked = SystemClock.elapsedRealtime()
            }
            // The enabled callback takes over back handling, so a back press shows the exit dialog
            // instead of closing the screen.
            DialogExitApp(this@ChangeThemeActivity).show()
        }
    }
}
