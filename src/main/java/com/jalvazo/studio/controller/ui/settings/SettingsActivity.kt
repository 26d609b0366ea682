/*
 * Builds the settings screen, where rows start premium purchase, store rating, web pages, language
 * change and sharing, and a switch toggles the app theme. init first wires the views and applies
 * the current theme, then collects the view model's purchase flag. That flag shows or hides the
 * upgrade button and either loads a medium-rectangle banner or hides its container. Theme changes
 * all go through updateChangeTheme, which restyles the screen, and the new value is posted on the
 * default EventBus. AppThemeUtils.isLightTheme is the shared state: it is read at setup and
 * written by the switch.
 */
package com.jalvazo.studio.controller.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.linkToChPlay
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.openWebPage
import com.jalvazo.studio.controller.common.ext.shareMyAppStore
import com.jalvazo.studio.controller.common.utils.Utils
import com.jalvazo.studio.controller.databinding.ActivitySettingsBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.changelanguage.ChangeLanguageActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import com.google.android.gms.ads.AdSize
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>() {
    /**
     * viewModels() creates the model lazily on first access, scoped to this activity, so it
     * survives configuration changes.
     */
    override val viewModel: SettingsViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(inflater)
    }

    /**
     * Views and listeners are set up before collection starts, so the first purchase value lands
     * on fully configured views.
     */
    override fun init(savedInstanceState: Bundle?) {
        setUpView()
        bindViewModel()
    }

    /**
     * Inside apply the receiver is the binding, so activity calls need this@SettingsActivity as
     * the context.
     */
    private fun setUpView() = binding.apply {
        setSupportActionBar(toolbar)
        // Styling is applied before any listener exists, so the screen matches the stored flag
        // without posting an event.
        updateChangeTheme(AppThemeUtils.isLightTheme)
        // Clears the activity title so the action bar shows no default label over the toolbar.
        title = ""
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        ivUpgrade.onSingleClick {
            Utils.gotoPremium(this@SettingsActivity)
        }
        tvRateUs.onSingleClick {
            linkToChPlay()
        }
        tvPrivacyPolicy.onSingleClick {
            openWebPage ( getString(R.string.privacy_policy_url))
        }
        tvTermsOfUse.onSingleClick {
            openWebPage ( getString(R.string.term_of_use_url))
        }
        tvChangeLanguage.onSingleClick {
            // The extra key and value are fixed strings, and the receiving screen must use the
            // same key to read them.
            Intent(this@SettingsActivity, ChangeLanguageActivity::class.java).apply {
                putExtra("CHANGE_LANGUAGE_SETTING", "Settings")
                startActivity(this)
            }
        }

        tvShareThisApp.onSingleClick {
            shareMyAppStore()
        }
        // The checked state is set before the listener is attached, so restoring it does not
        // re-run the listener or post a Theme event.
        switchCompatDarkMode.isChecked = AppThemeUtils.isLightTheme
        switchCompatDarkMode.setOnCheckedChangeListener { _, isChecked ->
            AppThemeUtils.isLightTheme = isChecked
            updateChangeTheme(isChecked)
            // The flag is saved and this screen restyled before the event goes out to other
            // EventBus subscribers.
            EventBus.getDefault().post(MainActivity.Theme(isChecked))
        }
    }

    private fun bindViewModel() {
        val hasPurchased = with(viewModel) { hasPurchased }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts after each
            // stop/start, so every emission after a restart is handled again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                hasPurchased.collect { isPurchase ->
                    binding.ivUpgrade.isVisible = !isPurchase
                    // A false value keeps the upgrade button visible and requests the banner; a
                    // true value hides the button and sets the banner to gone.
                    if (!isPurchase){
                        Fox.getAds().bannerAdUtils.loadBannerWithSize(binding.adsBanner, AdSize.MEDIUM_RECTANGLE, activity = this@SettingsActivity)
                    }else{
                        binding.adsBanner.gone()
                    }

                }
            }
        }
    }

    /**
     * A true flag selects each "_night" drawable and the track_theme_setting track, and false
     * selects the other set. The same flag goes to the text and background extension helpers.
     */
    private fun updateChangeTheme(statusTheme: Boolean) = binding.apply {
        WindowUtils.setStatusBar(this@SettingsActivity)
        toolbar.setNavigationIcon(
            if (statusTheme) R.drawable.ic_arrow_back_night else R.drawable.ic_arrow_back
        )
        titleTextView.setTextWhiteHostAndBlack(statusTheme)
        cstRootLayout.setBackGroundInstruction(statusTheme)
        tvDarkMode.setTextWhiteHostAndBlack(statusTheme)
        tvChangeLanguage.setTextWhiteHostAndBlack(statusTheme)
        tvShareThisApp.setTextWhiteHostAndBlack(statusTheme)
        tvTermsOfUse.setTextWhiteHostAndBlack(statusTheme)
        tvRateUs.setTextWhiteHostAndBlack(statusTheme)
        tvPrivacyPolicy.setTextWhiteHostAndBlack(statusTheme)
        switchCompatDarkMode.setTrackResource(if (statusTheme) R.drawable.track_theme_setting else R.drawable.track_theme_setting_light)
        // Only the start (left) slot gets an icon, and the zeros clear the top, right and bottom
        // slots. For example, with true tvDarkMode shows ic_dark_mode_night.
        tvDarkMode.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_dark_mode_night else R.drawable.ic_dark_mode_light, 0, 0, 0
        )
        tvRateUs.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_rate_us_night else R.drawable.ic_rate_us, 0, 0, 0
        )
        tvChangeLanguage.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_change_language_night else R.drawable.ic_language_light, 0, 0, 0
        )
        tvShareThisApp.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_share_this_app_night else R.drawable.ic_share_this_app, 0, 0, 0
        )
        tvTermsOfUse.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_terms_of_use_night else R.drawable.ic_terms_of_use, 0, 0, 0
        )
        tvPrivacyPolicy.setCompoundDrawablesWithIntrinsicBounds(
            if (statusTheme) R.drawable.ic_privacy_policy_night else R.drawable.ic_privacy_policy, 0, 0, 0
        )
    }

}
