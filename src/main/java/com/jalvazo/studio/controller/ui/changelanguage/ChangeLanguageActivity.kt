/*
 * Shows a list of languages and applies the chosen one as the app's own locale through
 * AppCompatDelegate. On start it reads the launch extra, registers the back handler, fills the
 * list with the current app locale ticked, and shows a banner ad unless a purchase is recorded.
 * Tapping a row only stores its locale in tagLanguage. The confirm button reads that value and
 * applies it. With the "Settings" extra the screen then just finishes; otherwise it moves on to
 * the main or launcher screen.
 */
package com.jalvazo.studio.controller.ui.changelanguage

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.visible
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityChangeLanguageBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.changelanguage.adapter.ListChangeLanguageAdapter
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.LanguageUtils
import com.jalvazo.studio.controller.utils.LocaleDefault
import com.google.android.gms.ads.AdSize
import java.util.Locale

class ChangeLanguageActivity : BaseActivity<ActivityChangeLanguageBinding, ChangeLanguageVM>() {
    private val changeLanguageViewModel: ChangeLanguageVM by viewModels()
    private var dialogExitApp: DialogExitApp? = null
    private var lastTimeClicked: Long = 0
    private var changeLanguage = ""
    /**
     * Assigned only when an app locale is already set, so it must not be read on the branch where
     * none is set.
     */
    private lateinit var currentLanguage: String
    /**
     * The callback only records the tapped row's locale; nothing is applied until the confirm
     * button is pressed.
     */
    private val adapterChangeLanguage by lazy {
        ListChangeLanguageAdapter { language ->
            tagLanguage = language.locale
        }
    }

    /**
     * This is the tag handed to setApplicationLocales on confirm. initView seeds it from the
     * current app locale.
     */
    var tagLanguage = ""

    companion object {
        const val CHANGE_LANGUAGE_SETTING = "CHANGE_LANGUAGE_SETTING"
    }

    override val viewModel: ChangeLanguageVM get() = changeLanguageViewModel

    override fun setupViewBinding(inflater: LayoutInflater): ActivityChangeLanguageBinding =
        ActivityChangeLanguageBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString(), so any launch without
        // "Settings" takes the onboarding path.
        changeLanguage = intent?.getStringExtra(CHANGE_LANGUAGE_SETTING).toString()
        myOnBackPressed()

        initView()
        bindViewModel()
        handleEvent()
    }

    private fun initView() = with(binding) {
        window.statusBarColor = ContextCompat.getColor(this@ChangeLanguageActivity, R.color.white)
        updateViewTheme(AppThemeUtils.isLightTheme)
        recyclerViewChangeLanguage.apply {
            adapter = adapterChangeLanguage
            layoutManager = LinearLayoutManager(this@ChangeLanguageActivity, LinearLayoutManager.VERTICAL, false)
        }

        // The rows are fresh objects, and their isSelected flags are set directly before the list
        // is submitted.
        val listLangue = LanguageUtils().listLangue

        if (AppCompatDelegate.getApplicationLocales().isEmpty.not()) {
            // Only the first app locale counts, reduced to its language code: "fr-CA" yields "fr",
            // which is then matched against each row's locale.
            val currentLocale = AppCompatDelegate.getApplicationLocales().get(0)
            currentLanguage = currentLocale?.language.toString()
            // The pre-ticked row stands for the chosen locale until another row is tapped.
            tagLanguage = currentLanguage
            // The first entry is the system default and is never marked when an app locale is set
            listLangue.forEachIndexed { index, language ->
                language.isSelected = currentLanguage == language.locale && index != 0
            }

            // In the settings flow the first row takes the system language last stored in
            // LocaleDefault by the branch below.
            if (changeLanguage == "Settings"){
                listLangue[0].locale = LocaleDefault.locale
            }
        } else {
            // With no app locale the app follows the system, so its language is remembered and the
            // first row is ticked.
            val systemLocale = Locale.getDefault()
            LocaleDefault.locale = systemLocale.language
            listLangue[0].isSelected = true
        }

        adapterChangeLanguage.submitList(listLangue)

        // Turning off item animations stops rows from animating when they are rebound.
        binding.recyclerViewChangeLanguage.itemAnimator = null
    }

    private fun bindViewModel() = with(binding) {
        // The purchase state is read once at setup, so a later change does not show or hide the
        // banner here.
        if (changeLanguageViewModel.hasPurchased.value.not()) {
            frameBanner.visible()
            changeLanguageViewModel.bannerAd.loadBannerWithSize(
                frameBanner, AdSize.MEDIUM_RECTANGLE, getString(R.string.ads_banner_language), this@ChangeLanguageActivity
            )
        } else frameBanner.gone()
    }

    private fun handleEvent() = with(binding) {
        tvChangeLanguage.setOnClickListener {
            AppThemeUtils.isFirstLanguage = true
            Log.d("112233", tagLanguage)
            // A supported tag becomes the app locale. Any other value clears the app locales, so
            // the app falls back to the system language.
            if (LanguageUtils().listLanguageAppSupported.contains(tagLanguage))
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tagLanguage))
            else
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

            if (changeLanguage == "Settings") {
                MainActivity.setAutoDirect(false)
                finish()
            } else {
                redirectScreen()
            }
        }
    }

    private fun redirectScreen() = with(binding) {
        // Both branches finish this screen, so back does not return to the language chooser.
        if (SharedPrefManager.accountId.isNotEmpty()) {
            val intent = Intent(this@ChangeLanguageActivity, MainActivity::class.java)
            intent.putExtra("EXTRA_SHOW_BILLING", true)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this@ChangeLanguageActivity, LauncherActivity::class.java))
            finish()
        }
    }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            if (changeLanguage == "Settings") {
                finish()
            } else {
                // A back press within 1000 ms of the last accepted one is ignored. With presses at
                // 5000 and 5600 ms, the second is dropped. Because only accepted presses update
                // lastTimeClicked, a press at 6100 ms still opens the dialog.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                    return@addCallback
                } else {
                    lastTimeClicked = SystemClock.elapsedRealtime()
                }
                // The exit dialog is built on the first accepted press and reused after that.
                if (dialogExitApp == null) {
                    dialogExitApp = DialogExitApp(this@ChangeLanguageActivity)
                }
                dialogExitApp?.show()
            }
        }
    }

    /**
     * A true isTheme selects the dark background drawable. The status bar colour reads
     * AppThemeUtils.isLightTheme directly, and a light theme gives cornflower blue.
     */
    private fun updateViewTheme(isTheme: Boolean) = with(binding) {
        window.statusBarColor = ContextCompat.getColor(
            this@ChangeLanguageActivity,
            if (AppThemeUtils.isLightTheme) R.color.cornflower_blue else R.color.white
        )
        rootLayout.setBackgroundResource(
            if (isTheme) R.drawable.ic_background_dark else R.drawable.background_color_light
        )
    }
}
