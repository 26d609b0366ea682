/*
 * Shows a language picker and applies the chosen language app-wide through AppCompatDelegate.
 * Language rows come from the view model's languagesStream, and row clicks go back to
 * viewModel.selectLanguage. For users who are not subscribed, a blur view and a blocker cover the
 * screen until the native ad's load callback runs, or until a 15-second timer ends. The Done
 * button either finishes or opens SetupActivity, depending on the CHANGE_LANGUAGE_FROM_SETTING
 * extra. viewNativeAd is assigned only in configureNativeAd during init, so init must run before
 * onResume calls loadNativeAd.
 */
package com.jalvazo.studio.controller.ui.language

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.LocaleListCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.gone
import com.jalvazo.studio.controller.common.ext.invisible
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.showShortToast
import com.jalvazo.studio.controller.common.ext.visible
import com.jalvazo.studio.controller.databinding.ActivityLanguageBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.dialog.DialogExitAppTesting
import com.jalvazo.studio.controller.ui.setup.SetupActivity
import com.jalvazo.studio.controller.utils.AppKonfig
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import com.jalvazo.studio.controller.utils.LanguageModel

import eightbitlab.com.blurview.RenderScriptBlur

import fxc.dev.common.Fox
import fxc.dev.fox_ads.ads
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd

import kotlin.lazy
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageVM>() {

    companion object {
        /**
         * Intent extra key; when it is true, both Done and Back simply finish this screen instead
         * of continuing setup or showing an exit dialog.
         */
        const val CHANGE_LANGUAGE_FROM_SETTING = "CHANGE_LANGUAGE_FROM_SETTING"
    }

    override val viewModel: LanguageVM by viewModels()
    /**
     * elapsedRealtime of the last accepted back press, used for a 1000 ms debounce.
     */
    private var lastTimeClicked = 0L
    private var isFromSettings = false

    private var countDownTimer: CountDownTimer? = null
    private val languageAdapter by lazy {
        LanguageAdapter(::onLanguageItemClick)
    }

    /**
     * Set in configureNativeAd to one of four ad views; the choice depends on two experiment
     * flags.
     */
    private lateinit var viewNativeAd: ViewNativeAd

    override fun setupViewBinding(inflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        isFromSettings = intent.getBooleanExtra(CHANGE_LANGUAGE_FROM_SETTING, false)

        myOnBackPressed()
        initView()
        handleEvent()
        Fox.ads.preloadNativeAd(R.string.ads_native_id_without_mediaView)
    }

    override fun onResume() {
        super.onResume()
        loadNativeAd()

        if (!viewModel.isSubscribed()) {
            // A new timer starts on every resume and runs 15 s in total. Its 1 s ticks do nothing,
            // and onFinish removes the overlay even if no ad has loaded. The previous timer was
            // already cancelled in onPause.
            countDownTimer = object : CountDownTimer(15.seconds.inWholeMilliseconds, 1.seconds.inWholeMilliseconds) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    binding.blurView.invisible()
                    binding.blockerView.gone()
                }
            }.start()
        }
    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        binding.cslContent.applyInsetsVerticalPadding()
        binding.blurView.setupWith(binding.root, RenderScriptBlur(this))
            .setBlurRadius(1f)
        // Subscribed users never see the overlay: the blur stays invisible and the blocker starts
        // hidden.
        binding.blurView.isInvisible = viewModel.isSubscribed()
        binding.blockerView.isVisible = !viewModel.isSubscribed()

        configureNativeAd()

        binding.recyclerViewChangeLanguage.adapter = languageAdapter
        // Without an animator, list updates caused by selection changes are applied without item
        // animations.
        binding.recyclerViewChangeLanguage.itemAnimator = null
        binding.recyclerViewChangeLanguage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewChangeLanguage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (for example dy = 12) hides the choose-language hint. Scrolling
                // up shows it again only if row 0 is visible and no language is selected yet.
                if (dy > 0) {
                    binding.ivChooseLanguage.gone()
                } else if (dy < 0) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    if (llm.findFirstVisibleItemPosition() == 0
                        && viewModel.getSelectedLanguageCode() == null
                    ) {
                        binding.ivChooseLanguage.visible()
                    }
                }
            }
        })

        viewModel.languagesStream
            .asLiveData()
            .observe(this@LanguageActivity) {
                // Once any item is selected, the hint stays hidden even if the user scrolls back
                // to the top.
                if (it.any { item -> item.isSelected }) {
                    binding.ivChooseLanguage.gone()
                }
                languageAdapter.submitList(it)
            }

    }

    private fun loadNativeAd() {
        // The ad view is shown only for non-subscribers when AppKonfig.isShowAdLanguage is set,
        // but the load call below is made in every case.
        viewNativeAd.isVisible = !viewModel.isSubscribed() && AppKonfig.isShowAdLanguage

        loadSingleNativeWithNoPreload(
            viewNativeAd,
            R.string.ads_native_language_id
        ) {
            // Waits 1000 ms after the callback before removing the overlay. It runs in
            // lifecycleScope, so it is dropped if the activity is destroyed.
            lifecycleScope.launch {
                delay(1000)
                binding.blurView.invisible()
                binding.blockerView.gone()
            }
        }
    }

    private fun handleEvent() = binding.apply {
        imgDone.onSingleClick {
            // The locale is applied before finishing or navigating; with no selection, only a
            // toast is shown.
            if (viewModel.getSelectedLanguageCode() != null) {
                updateLocales()
                if (isFromSettings) {
                    finish()
                } else {
                    startActivity(Intent(this@LanguageActivity, SetupActivity::class.java))
                }
            } else {
                showShortToast(getString(R.string.please_select_language))
            }
        }
    }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            // When opened from settings, Back skips the debounce and the exit dialog.
            if (isFromSettings) {
                finish()
                return@addCallback
            }


            // to prevent open twice time functions
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return@addCallback
            }
            // Example: presses at 5000 ms and 5600 ms mean the second is ignored; a press at 6100
            // ms is accepted.
            lastTimeClicked = SystemClock.elapsedRealtime()

            // The experiment flag chooses which exit dialog variant is shown.
            if (ExperimentKonfig.abTestingUIDialogExit) {
                DialogExitAppTesting(this@LanguageActivity).show()
            } else {
                DialogExitApp(this@LanguageActivity).show()
            }
        }
    }

    private fun updateLocales() {
        val sltLanguageCode = viewModel.getSelectedLanguageCode()
        // A selected code such as "fr" becomes a one-tag locale list. An empty list makes
        // AppCompat follow the system locales.
        if (sltLanguageCode != null) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(sltLanguageCode)
            )
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }


    private fun onLanguageItemClick(language: LanguageModel) {
        viewModel.selectLanguage(language)
    }

    private fun configureNativeAd() {
        // Constrains the list between the top and bottom ad views of the chosen media or no-media
        // variant. The other flag picks which of that pair hosts the ad. Reassigning layoutParams
        // makes the new constraints take effect.
        binding.recyclerViewChangeLanguage.layoutParams =
            (binding.recyclerViewChangeLanguage.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (ExperimentKonfig.abTestingNativeAdLanguageMediaView) {
                    bottomToTop = R.id.view_native_ad_bottom
                    topToBottom = R.id.view_native_ad_top
                    viewNativeAd = if (ExperimentKonfig.abTestingNativeAdLanguageTop) {
                        binding.viewNativeAdTop
                    } else {
                        binding.viewNativeAdBottom
                    }
                } else {
                    bottomToTop = R.id.view_native_ad_no_media_bottom
                    topToBottom = R.id.view_native_ad_no_media_top
                    viewNativeAd = if (ExperimentKonfig.abTestingNativeAdLanguageTop) {
                        binding.viewNativeAdNoMediaTop
                    } else {
                        binding.viewNativeAdNoMediaBottom
                    }
                }
            }

    }

    override fun onPause() {
        super.onPause()
        // Stops the overlay timer while the screen is not in the foreground; onResume starts a
        // fresh 15 s countdown.
        countDownTimer?.cancel()
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Drops the reference so the cancelled timer's callback no longer holds onto this
        // activity's binding.
        countDownTimer = null
    }
}
