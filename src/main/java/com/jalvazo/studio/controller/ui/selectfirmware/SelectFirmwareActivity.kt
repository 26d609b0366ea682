/*
 * Shows a screen where the user picks a console version, watches a looping tutorial video, and
 * then moves on to device registration. The selected version lives in the view model's
 * consoleVersion. It is read once to pre-check the radio group, written by the group's listener,
 * and read again by doRegister, which passes it to RegistActivity. A successful registration
 * result is passed back to this screen's caller, and the screen closes. Top and bottom banner ads
 * are shown and loaded only while hasPurchased is false. Video playback is started, resumed,
 * paused and stopped in step with the activity lifecycle.
 */
package com.jalvazo.studio.controller.ui.selectfirmware

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ActivitySelectFirmwareBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.ui.regist.RegistActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setTextSelector
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch

class SelectFirmwareActivity : BaseActivity<ActivitySelectFirmwareBinding, SelectFirmwareViewModel>() {

    override val viewModel: SelectFirmwareViewModel by viewModels()

    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts, which the result API requires. Only RESULT_OK is passed upward and closes this
     * screen; a cancelled registration leaves the user here to pick again.
     */
    private val registerResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun setupViewBinding(inflater: LayoutInflater): ActivitySelectFirmwareBinding =
        ActivitySelectFirmwareBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        WindowUtils.setStatusBar(this)
        setUpView()
        myOnBackPressed()
        observeViewModel()
    }

    /**
     * Registering a callback replaces the default back handling, so every back press shows the
     * backward interstitial first and finishes only in its completion block.
     */
    private fun myOnBackPressed() {
        onBackPressedDispatcher.addCallback(this) {
            showBackwardInterstitialAd {
                finish()
            }
        }
    }

    private fun setUpView() {
        setTitle("")
        updateViewTheme(AppThemeUtils.isLightTheme)
        // The toolbar arrow goes through the dispatcher rather than calling finish, so it gets the
        // same ad-then-finish path as the system back gesture.
        binding.imgBack.onSingleClick { onBackPressedDispatcher.onBackPressed() }
        binding.videoView.setVideoURI(Uri.parse("android.resource://${packageName}/${R.raw.tutorial_system_software_ps4}"))
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        binding.btnAddDevice.onSingleClick {
            showInterstitialAd {
                doRegister()
            }
        }
        // When consoleVersion is null, PS4_GE_8 is pre-checked. This check runs before the
        // listener is attached, so the initial selection does not write back into the view model.
        binding.ps4VersionRadioGroup.check(
            when (viewModel.consoleVersion.value ?: ConsoleVersion.PS4_GE_8) {
                ConsoleVersion.PS5 -> R.id.ps5RadioButton
                ConsoleVersion.PS4_GE_8 -> R.id.ps4VersionGE8RadioButton
                ConsoleVersion.PS4_GE_7 -> R.id.ps4VersionGE7RadioButton
                ConsoleVersion.PS4_LT_7 -> R.id.ps4VersionLT7RadioButton
            }
        )
        // Any id outside the four known buttons maps to PS5.
        binding.ps4VersionRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.consoleVersion.value = when (checkedId) {
                R.id.ps5RadioButton -> ConsoleVersion.PS5
                R.id.ps4VersionGE8RadioButton -> ConsoleVersion.PS4_GE_8
                R.id.ps4VersionGE7RadioButton -> ConsoleVersion.PS4_GE_7
                R.id.ps4VersionLT7RadioButton -> ConsoleVersion.PS4_LT_7
                else -> ConsoleVersion.PS5
            }
        }
        binding.ivWhat.onSingleClick {
            showInterstitialAd {
                startActivity(
                    Intent(
                        this,
                        InstructionActivity::class.java
                    )
                )
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection is cancelled in onStop and restarted in onStart. As a result, each return
            // to the foreground collects hasPurchased again and reloads both banners while it is
            // false.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.adsBanner.isVisible = !hasPurchased
                    binding.adsBannerBottom.isVisible = hasPurchased.not()

                    if (!hasPurchased) {
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBanner,
                            getString(R.string.ads_banner_top_id),
                            this@SelectFirmwareActivity
                        )
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBannerBottom,
                            getString(R.string.ads_banner_bottom_id),
                            this@SelectFirmwareActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the registration intent from this screen's own launch extras plus the chosen version,
     * and launches it through registerResult so that its outcome can close this screen.
     */
    internal fun doRegister() {
        val intent = Intent(this@SelectFirmwareActivity, RegistActivity::class.java).apply {
            // Falls back to the regist_fallback_host setting when no host was passed in
            putExtra("regist_host", this@SelectFirmwareActivity.intent.getStringExtra("regist_host") ?: getString(R.string.regist_fallback_host))
            // If the caller supplied any extra_manual_host value, an empty string is forwarded
            // under that key instead of the caller's value; if the caller supplied none, the key
            // is left out.
            if (this@SelectFirmwareActivity.intent != null && this@SelectFirmwareActivity.intent.getStringExtra(
                    "extra_manual_host"
                ) != null
            ) {
                putExtra("extra_manual_host", "")
            }
            putExtra("regist_broadcast", false)
            // consoleVersion must be non-null here, because a null value fails the non-null cast
            // to Parcelable.
            putExtra("extra_console_version", viewModel.consoleVersion.value as Parcelable)
            // The hasExtra guard forwards assign_manual_host_id only when the caller sent it, so
            // the 0L default is never passed on as a real id.
            if (this@SelectFirmwareActivity.intent.hasExtra("assign_manual_host_id")) {
                putExtra(
                    "assign_manual_host_id",
                    this@SelectFirmwareActivity.intent.getLongExtra("assign_manual_host_id", 0L)
                )
            }
        }
        registerResult.launch(intent)
    }

    override fun onStart() {
        super.onStart()
        // start here pairs with stopPlayback in onStop, so playback begins again each time the
        // screen becomes visible.
        binding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        // resume and pause bracket the foreground period between onStart and onStop.
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.stopPlayback()
    }

    /**
     * When called with AppThemeUtils.isLightTheme, a true value selects the _night drawables and a
     * false value the plain ones. The status bar color reads AppThemeUtils.isLightTheme directly
     * rather than the parameter, so the two agree only when that flag is what is passed in.
     */
    private fun updateViewTheme(theme: Boolean) = binding.apply {
        window.statusBarColor = ContextCompat.getColor(
            this@SelectFirmwareActivity,
            if (AppThemeUtils.isLightTheme) {
                R.color.cornflower_blue
            } else {
                R.color.white_ghost
            },
        )
        rootLayout.setBackgroundResource(
            if (theme) {
                R.drawable.bg_instruction_detail_night
            } else {
                R.color.white_ghost
            }
        )
        ivWhat.setImageResource(
            if (theme) {
                R.drawable.ic_what_night
            } else {
                R.drawable.ic_what
            }
        )
        titleTextView.setTextWhiteHostAndBlack(theme)
        imgBack.setImageResource(
            if (theme) {
                R.drawable.ic_arrow_back_night
            } else {
                R.drawable.ic_arrow_back
            }
        )

        // Both resource ids are chosen once and applied to all four radio buttons. A newly added
        // button needs the same background, text selector and start-drawable calls to match the
        // others.
        val radioButtonBackgroundResId = if (theme) {
            R.drawable.bg_custom_radio_button_night
        } else {
            R.drawable.bg_custom_radio_button
        }
        val radioButtonResId = if (theme) {
            R.drawable.custom_radio_button_night
        } else {
            R.drawable.custom_radio_button
        }

        ps4VersionGE8RadioButton.setBackgroundResource(radioButtonBackgroundResId)
        // setTextSelector takes the global flag rather than the theme parameter, like the status
        // bar color above.
        ps4VersionGE8RadioButton.setTextSelector(AppThemeUtils.isLightTheme)
        ps4VersionGE8RadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            radioButtonResId, 0, 0, 0
        )

        ps4VersionGE7RadioButton.setBackgroundResource(radioButtonBackgroundResId)
        ps4VersionGE7RadioButton.setTextSelector(AppThemeUtils.isLightTheme)
        ps4VersionGE7RadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            radioButtonResId, 0, 0, 0
        )

        ps4VersionLT7RadioButton.setBackgroundResource(radioButtonBackgroundResId)
        ps4VersionLT7RadioButton.setTextSelector(AppThemeUtils.isLightTheme)
        ps4VersionLT7RadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            radioButtonResId, 0, 0, 0
        )

        ps5RadioButton.setBackgroundResource(radioButtonBackgroundResId)
        ps5RadioButton.setTextSelector(AppThemeUtils.isLightTheme)
        ps5RadioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            radioButtonResId, 0, 0, 0
        )
    }
}
