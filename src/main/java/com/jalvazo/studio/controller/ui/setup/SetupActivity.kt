/*
 * Runs a three-step setup flow in which one shared button changes its label and action at each
 * step. init registers the back handler, builds the three StepView holders, starts observing the
 * view model's nextStep and then shows step 1. Step 1's click asks the view model to advance. Step
 * 2 shows an interstitial, then opens WebPsActivity and passes the returned code to
 * retrieveAccountId. Step 3 opens MainActivity with a billing flag and finishes. The StepView
 * holders are created in initView, so every launchStep call must come after it.
 */
package com.jalvazo.studio.controller.ui.setup

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.collapse
import com.jalvazo.studio.controller.common.ext.expand
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.slideVisibility
import com.jalvazo.studio.controller.common.utils.Utils
import com.jalvazo.studio.controller.databinding.ActivitySetupBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.dialog.DialogExitApp
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.setup.SetupViewModel.Step
import com.jalvazo.studio.controller.ui.webps.WebPsActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.showModeTheme
import com.google.android.gms.ads.AdSize
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetupActivity : BaseActivity<ActivitySetupBinding, SetupViewModel>() {

    private var dialogExitApp: DialogExitApp? = null

    override val viewModel: SetupViewModel by viewModels()

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySetupBinding {
        return ActivitySetupBinding.inflate(inflater)
    }

    /**
     * These are lateinit and assigned only in initView; reading them in launchStep before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var step1ViewHolder: StepView
    private lateinit var step2ViewHolder: StepView
    private lateinit var step3ViewHolder: StepView

    /**
     * Holds the elapsedRealtime of the last accepted back press; 0 lets the first press through.
     */
    private var lastTimeClicked: Long = 0

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val accountIdResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only an OK result with a non-null "psn_code_extra" reaches the view model; a
                // cancelled result or a missing extra leaves the step unchanged.
                result.data?.getStringExtra("psn_code_extra")?.let { viewModel.retrieveAccountId(it) }
            }
        }

    /**
     * Order matters: initView must create the step holders before the observer or
     * launchStep(STEP_1) uses them.
     */
    override fun init(savedInstanceState: Bundle?) {
        myOnBackPressed()
        initView()
        observeViewModel()
        launchStep(Step.STEP_1)
    }

    private fun observeViewModel() {
        // Each emission redraws that step. LiveData also delivers its current value when the
        // activity starts, so a step already stored in the view model can follow the explicit
        // STEP_1.
        viewModel.nextStep.observe(this) { step ->
            launchStep(step)
        }
    }

    private fun initView() {
        binding.apply {
            updateViewTheme(AppThemeUtils.isLightTheme)
            clRoot.visibility = View.VISIBLE
            step1ViewHolder = StepView(ivOne, tvTurnOn, llStepBody1, ivStick1)
            step2ViewHolder = StepView(ivTwo, tvSignIn, llStepBody2, ivStick2)
            step3ViewHolder = StepView(ivThree, tvRegister, llStepBody3)

            // This first handler only asks the view model to advance; the view model decides which
            // step is emitted.
            btnButton.setOnClickListener {
                viewModel.assignButtonStateNextStep()
            }
        }
    }

    private fun launchStep(step: Step) {
        // lifecycleScope runs this on the main thread and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch {
            binding.apply {
                when (step) {
                    Step.STEP_1 -> {
                        clLauncher.visibility = View.GONE
                        clInstruction.slideVisibility(true)
                        llStepBody2.visibility = View.GONE
                        llStepBody3.visibility = View.GONE

                        // For premium users the banner is neither shown nor loaded here.
                        if (!Utils.isPremium) {
                            adsBanner.visibility = View.VISIBLE
                            Fox.getAds().bannerAdUtils.loadBannerWithSize(
                                binding.adsBanner,
                                AdSize.MEDIUM_RECTANGLE,
                                getString(R.string.ads_banner_intro_id),
                                this@SetupActivity
                            )
                        }

                        // Dims later steps to 0.3 alpha; expandStep animates them back to 1.
                        grayOutStep(step2ViewHolder)
                        grayOutStep(step3ViewHolder)
                        btnButton.text = getText(R.string.done)
                    }

                    Step.STEP_2 -> {
                        expandStep(step2ViewHolder)
                        collapseStep(step1ViewHolder)
                        btnButton.text = getText(R.string.sign_in)
                        // The WebPsActivity result is handled by accountIdResult, which feeds
                        // retrieveAccountId.
                        btnButton.onSingleClick {
                            showInterstitialAd {
                                val intent = Intent(this@SetupActivity, WebPsActivity::class.java)
                                accountIdResult.launch(intent)
                            }
                        }
                    }

                    Step.STEP_3 -> {
                        collapseStep(step2ViewHolder)
                        expandStep(step3ViewHolder)
                        btnButton.text = getText(R.string.register_device)
                        btnButton.onSingleClick {
                            // Waits 100 ms, then starts MainActivity and finishes, so back from
                            // MainActivity does not return to setup.
                            lifecycleScope.launch {
                                delay(100)
                                val intent =
                                    Intent(this@SetupActivity, MainActivity::class.java).apply {
                                        putExtra("EXTRA_SHOW_BILLING", true)
                                    }
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                    // These steps need no UI change on this screen.
                    Step.STEP_4, Step.COMPLETE -> {}
                }
            }
        }
    }

    private fun grayOutStep(stepView: StepView) {
        stepView.tvStepTitle.alpha = 0.3f
        stepView.ivStep.alpha = 0.3f
    }

    /**
     * Opens the step body over 300 ms and fades the icon and title from the 0.3 set by
     * grayOutStep.
     */
    private fun expandStep(stepView: StepView) {
        stepView.tvStepDescription.expand(300L)
        stepView.ivStep.animate().alpha(1f).start()
        stepView.tvStepTitle.animate().alpha(1f).start()
    }

    /**
     * Marks a finished step: swaps in a check icon that scales from 0 to 1 over 200 ms, recolours
     * the title and shows the connector. Step 3 has no connector, so ivStick is null for it.
     */
    private fun collapseStep(
        stepView: StepView
    ) {
        stepView.tvStepDescription.collapse(300L)
        stepView.ivStep.apply {
            setImageDrawable(ContextCompat.getDrawable(this@SetupActivity, R.drawable.ic_check))
            scaleX = 0f
            scaleY = 0f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        }
        stepView.tvStepTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.blue_celtic
            )
        )
        stepView.ivStick?.visibility = View.VISIBLE
    }

    /**
     * true selects the dark or night drawables, and false selects the light ones, for the
     * background and step numbers.
     */
    private fun updateViewTheme(statusTheme: Boolean) =
        binding.apply {
            WindowUtils.setStatusBar(this@SetupActivity)

            cstBackGround.setBackgroundResource(if (statusTheme) R.drawable.ic_background_dark else R.drawable.background_color_light)
            ivOne.setImageResource(if (statusTheme) R.drawable.ic_one_night else R.drawable.ic_one)
            ivTwo.setImageResource(if (statusTheme) R.drawable.ic_two_night else R.drawable.ic_two)
            ivThree.setImageResource(if (statusTheme) R.drawable.ic_three_night else R.drawable.ic_three)
            tvTurnOn.showModeTheme(statusTheme)
            tvContentTurnOn.showModeTheme(statusTheme)
            tvSignIn.showModeTheme(statusTheme)
            tvInCase.showModeTheme(statusTheme)
            tvDisclaimer.showModeTheme(statusTheme)
            tvRegister.showModeTheme(statusTheme)
            tvContentStep3.showModeTheme(statusTheme)
            tvComplete.showModeTheme(statusTheme)
        }

    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this@SetupActivity) {
            // Ignores back presses less than 1000 ms after the last accepted one; for example,
            // presses at 5000 and 5600 ms show the dialog only once.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return@addCallback
            lastTimeClicked = SystemClock.elapsedRealtime()
            // The dialog is created on the first press and reused afterwards.
            if (dialogExitApp == null) {
                dialogExitApp = DialogExitApp(this@SetupActivity)
            }
            dialogExitApp?.show()
        }
    }
}
