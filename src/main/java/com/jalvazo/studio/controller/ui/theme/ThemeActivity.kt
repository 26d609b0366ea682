/*
 * Lets the user choose a light or dark theme before moving on to setup. init registers the back
 * handler, draws the layout from the stored preference, and then wires the controls. The switch
 * being checked means dark, while AppPref.isLightTheme stores the inverse, and updateLayout takes
 * the dark flag. The app-wide night mode is applied only when Next is tapped. The ad view's
 * visibility is rechecked on every resume.
 */
package com.jalvazo.studio.controller.ui.theme

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivityThemeBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.setup.SetupActivity
import com.jalvazo.studio.controller.utils.AppKonfig
import com.jalvazo.studio.controller.utils.AppPref
import com.google.android.gms.ads.nativead.NativeAd

class ThemeActivity : BaseActivity<ActivityThemeBinding, ThemeVM>() {
    override val viewModel: ThemeVM by viewModels()
    private var nativeAd: NativeAd? = null
    private var lastTimeClicked: Long = 0

    override fun setupViewBinding(inflater: LayoutInflater): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        myOnBackPressed()
        initView()
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a change in subscription status takes effect when the user
        // returns to this screen.
        loadNativeAd()
    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        // The stored flag means light, so it is negated here. Its default of true gives the light
        // layout on first run.
        updateLayout(!AppPref.isLightTheme)
    }


    private fun handleEvent() = with(binding) {
        btnNext.onSingleClick {
            // The night mode is set only here. Toggling the switch just recolors this screen as a
            // preview.
            if (AppPref.isLightTheme) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            startActivity(Intent(this@ThemeActivity, SetupActivity::class.java))
            // Finishing means that pressing back from setup does not return here.
            finish()
        }

        // This is set before the listener is attached, so the initial sync neither writes back to
        // AppPref nor redraws twice.
        switchTheme.isChecked = !AppPref.isLightTheme
        switchTheme.setOnCheckedChangeListener { _, isChecked ->
            AppPref.isLightTheme = !isChecked
            updateLayout(!AppPref.isLightTheme)
        }
    }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            // Ignore repeated back presses within one second
            if ((SystemClock.elapsedRealtime() - lastTimeClicked) < 1000) {
                return@addCallback
            }

            lastTimeClicked = SystemClock.elapsedRealtime()
            DialogExitApp(this@ThemeActivity).show()
        }
    }

    private fun loadNativeAd() = with(binding) {
        // The ad is visible only when the view model reports no subscription and
        // AppKonfig.isShowAdTheme is true.
        viewNativeAd.isVisible = !viewModel.isSubscribed() && AppKonfig.isShowAdTheme
    }

    /**
     * The three titles share one color pair. The images swap, and the ad view gets a separate set
     * of three hex colors for each mode.
     */
    private fun updateLayout(isDarkMode: Boolean) = with(binding) {
        tvNameTitle.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ThemeActivity,
                    if (isDarkMode) R.color.white_ghost else R.color.bright_gray
                )
            )
        )
        tvTitleChoose.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ThemeActivity,
                    if (isDarkMode) R.color.white_ghost else R.color.bright_gray
                )
            )
        )
        tvLightOrDark.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@ThemeActivity,
                    if (isDarkMode) R.color.white_ghost else R.color.bright_gray
                )
            )
        )

        imgSun.setImageResource(if (isDarkMode) R.drawable.icon_theme_dark else R.drawable.icon_theme)
        ivBackground.setImageResource(if (isDarkMode) R.drawable.ic_background_dark else R.drawable.ic_background_light)

        if (isDarkMode) {
            viewNativeAd.updateNativeAdStyle("#181B20", "#FFFFFF", "#EBEBEB")
        } else {
            viewNativeAd.updateNativeAdStyle("#F5F5F5", "#1B1B1F", "#343942")
        }
    }

    override fun onDestroy() {
        // The reference is cleared before the superclass teardown.
        nativeAd = null
        super.onDestroy()
    }
}
