/*
 * Collects an 8-character PIN, and when launched with "extra_manual_host" also an IP address, then
 * starts console registration through RegistViewModel and reports the outcome with setResult. init
 * applies the theme, reads the intent extras into the view model, subscribes to its state and
 * purchase flows, and wires the inputs, in that order. doRegister builds a RegistInfo from the
 * host extra or typed IP, the stored account id and the console version chosen earlier. A tutorial
 * video switches between PIN and IP clips as fields gain focus, and its playback follows the
 * activity lifecycle, as does viewModel.stop() in onStop.
 */
package com.jalvazo.studio.controller.ui.regist

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.MacAddress
import com.jalvazo.studio.controller.common.ext.afterTextChange
import com.jalvazo.studio.controller.common.ext.focusAndShowKeyboard
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.showLongToast
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityRegistBinding
import com.jalvazo.studio.controller.lib.RegistInfo
import com.jalvazo.studio.controller.lib.Target
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch

class RegistActivity : BaseActivity<ActivityRegistBinding, RegistViewModel>() {

    override fun setupViewBinding(inflater: LayoutInflater): ActivityRegistBinding {
        return ActivityRegistBinding.inflate(inflater)
    }

    /**
     * Activity-scoped, so consoleVersion and the registration state survive configuration changes
     * along with the view model.
     */
    override val viewModel: RegistViewModel by viewModels()
    /**
     * Set when the duplicate dialog is first built and never cleared, so showDuplicateDialog shows
     * at most one dialog per activity instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * getExtra must run before setUpView, because setUpView focuses a field and the focus listener
     * picks the tutorial clip from viewModel.consoleVersion.
     */
    override fun init(savedInstanceState: Bundle?) {
        WindowUtils.setStatusBar(this)
        binding.updateViewTheme(AppThemeUtils.isLightTheme)
        getExtra()
        observeViewModel()
        setUpView()
        myOnBackPressed()

    }



    private fun myOnBackPressed() {
        // Registered with this activity as lifecycle owner; the toolbar's navigation button also
        // routes through this dispatcher, so both paths show the interstitial before finishing.
        onBackPressedDispatcher.addCallback(this) {
            showBackwardInterstitialAd {
                finish()
            }
        }
    }

    private fun getExtra() {
        // API 33 and later use the typed overload, older releases the untyped one; either yields
        // null when the extra is absent, which doRegister maps to Target.PS4_UNKNOWN.
        viewModel.consoleVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "extra_console_version",
                ConsoleVersion::class.java
            )
        } else
            intent.getParcelableExtra("extra_console_version")

        // Any non-null string value switches the screen to manual mode; doRegister uses the same
        // check to decide whether the typed IP replaces EXTRA_HOST.
        if (intent.getStringExtra("extra_manual_host") != null){
            binding.edtIpAddress.visibility = View.VISIBLE
            binding.tvHow.text = getString(R.string.can_t_find_your_device_automatically_enter_your_ps_information_here_to_register_manually)
        }
    }

    private fun observeViewModel() {
        viewModel.state.observe(this) {
            // The progress bar is visible only while RUNNING and hidden for every other state.
            binding.pbLoading.visibility = if (it == RegistViewModel.State.RUNNING) View.VISIBLE else View.GONE
            when (it) {
                RegistViewModel.State.FAILED -> {
                    showLongToast(getString(R.string.register_info_failed))
                    // The screen stays open after a failure, so the user can correct the PIN and
                    // try again; RESULT_FAILED stays set unless a later success overwrites it.
                    setResult(RESULT_FAILED)
                }

                RegistViewModel.State.SUCCESSFUL, RegistViewModel.State.SUCCESSFUL_DUPLICATE -> {
                    showLongToast(getString(R.string.register_info_success))
                    // A duplicate registration does not finish or set a result; the dialog lets
                    // the user choose whether to save over the existing host.
                    if (it == RegistViewModel.State.SUCCESSFUL_DUPLICATE) {
                        showDuplicateDialog()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                // Finishes without setting a result, so the caller receives whatever was last set,
                // RESULT_CANCELED if nothing was.
                RegistViewModel.State.STOPPED -> finish()
                else -> {}
            }
        }
        // Collection is cancelled when the activity stops and restarted on the next start, so each
        // restart and each emission of false requests both banners again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.adsBanner.isVisible = !hasPurchased
                    binding.adsBannerBottom.isVisible = !hasPurchased
                    if (!hasPurchased) {
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBanner,
                            getString(R.string.ads_banner_top_id),
                            this@RegistActivity
                        )
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBannerBottom,
                            getString(R.string.ads_banner_bottom_id),
                            this@RegistActivity
                        )
                    }
                }
            }
        }
    }

    private fun setUpView() {
        setSupportActionBar(binding.toolbar)
        title = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Locals captured by the listeners below; validPin mirrors the button's enabled state and
        // clickable throttles the keyboard submit.
        var validPin = false
        var clickable = true
        binding.edtRegisterNumber.run {
            // Submits for Enter or the IME's Done (which comes with no key event), an 8-character
            // PIN, and no submit in the last second. It returns false so the IME still runs its
            // default handling of the action.
            setOnEditorActionListener { _, actionId, event ->
                if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
                    && validPin && clickable
                ) {
                    clickable = false
                    doRegister(binding.edtRegisterNumber.text.toString())
                    // Posted on the EditText itself, so keyboard submits are accepted again 1000
                    // ms after the previous one.
                    postDelayed({ clickable = true }, 1000)
                }
                false
            }
            // For example "1234567" (7 characters) disables submitting, and typing an eighth
            // character enables it.
            afterTextChange {
                // The button and the keyboard submit are enabled or disabled together.
                if (it.length == PIN_LENGTH) {
                    binding.btnRegister.isEnabled = true
                    validPin = true
                } else {
                    binding.btnRegister.isEnabled = false
                    validPin = false
                }
            }
            // Tapping the already focused PIN field restarts the PIN clip, which the focus
            // listener alone would not do since focus does not change.
            onSingleClick {
                setVideoRegisterNumber(binding, this@RegistActivity)
            }
        }

        binding.edtIpAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setVideoIpAddress(binding, this@RegistActivity)
            }
        }

        // Either field gaining focus swaps the video to its matching clip.
        binding.edtRegisterNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setVideoRegisterNumber(binding, this@RegistActivity)
            }
        }

        // With a manual host the IP field is focused, otherwise the PIN field.
        if (intent.hasExtra("extra_manual_host")) {
            binding.edtIpAddress.focusAndShowKeyboard()
        } else {
            binding.edtRegisterNumber.focusAndShowKeyboard()
        }

        // Reachable only while the button is enabled, which requires exactly PIN_LENGTH
        // characters; this path relies on onSingleClick rather than the clickable flag.
        binding.btnRegister.onSingleClick {
            doRegister(binding.edtRegisterNumber.text.toString())
        }

        binding.ivWhat.onSingleClick {
            // The instructions screen opens from the ad callback, after the interstitial finishes.
            showInterstitialAd {
                startActivity(Intent(this, InstructionActivity::class.java))
            }
        }
    }

    /**
     * Plays the PS5 clip only for ConsoleVersion.PS5; every other version, including null, gets
     * the PS4 clip.
     */
    private fun setVideoRegisterNumber(
        binding: ActivityRegistBinding,
        registActivity: RegistActivity
    ) {
        binding.videoView.run {
            if (registActivity.viewModel.consoleVersion == ConsoleVersion.PS5) {
                setVideoURI(
                    Uri.parse(
                        "android.resource://" + registActivity.packageName + "/" + R.raw.tutorial_register_number_ps5
                    )
                )
            } else {
                setVideoURI(
                    Uri.parse(
                        "android.resource://" + registActivity.packageName + "/" + R.raw.tutorial_register_number_ps4
                    )
                )
            }
            start()
            // Looping is set once the new source is prepared, so each clip repeats until another
            // field swaps it.
            setOnPreparedListener { mediaPlayer: MediaPlayer ->
                mediaPlayer.isLooping = true
            }
        }
    }

    /**
     * Same selection rule as setVideoRegisterNumber, using the IP-address tutorial clips.
     */
    private fun setVideoIpAddress(
        binding: ActivityRegistBinding,
        registActivity: RegistActivity
    ) {

        binding.videoView.run {
            if (registActivity.viewModel.consoleVersion == ConsoleVersion.PS5) {
                setVideoURI(
                    Uri.parse(
                        "android.resource://" + registActivity.packageName + "/" + R.raw.tutorial_ip_ps5
                    )
                )
            } else {
                setVideoURI(
                    Uri.parse(
                        "android.resource://" + registActivity.packageName + "/" + R.raw.tutorial_ip_ps4
                    )
                )
            }
            start()
            setOnPreparedListener { mediaPlayer: MediaPlayer ->
                mediaPlayer.isLooping = true
            }
        }
    }

    /**
     * Does nothing when the resolved host is empty or the account data does not pass the version
     * check, so both cases leave the screen unchanged.
     */
    private fun doRegister(pin: String) {

        val version = viewModel.consoleVersion

        // Falls back to a host from string resources when the launching intent supplied none.
        val host = intent.getStringExtra(EXTRA_HOST) ?: getString(R.string.regist_fallback_host)

        val realHost = if (intent.getStringExtra("extra_manual_host") != null)
            binding.edtIpAddress.text.toString()
                .trim()
        else
            host

        if (realHost.isNotEmpty()) {
            val accountId = SharedPrefManager.accountId

            // Older PS4 firmware registers with the account name, newer consoles with the decoded 8-byte account id
            val clientName = accountId?.takeIf { version == ConsoleVersion.PS4_LT_7 }

            // Malformed Base64 is caught and becomes null, which then fails the length check
            // below.
            val credential = if (version == ConsoleVersion.PS4_LT_7) {
                null
            } else {
                try {
                    Base64.decode(accountId, Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // Only an 8-byte decoded credential passes; 8 bytes encode to 12 Base64 characters
            // with one '=' pad, and any other decoded length is rejected.
            val isValid = if (version == ConsoleVersion.PS4_LT_7)
                clientName != null && clientName.isNotEmpty()
            else
                credential != null && credential.size == 8

            if (isValid) {
                // Maps the console versions chosen earlier to registration targets; a null or
                // other version falls to PS4_UNKNOWN.
                val target = when (version) {
                    ConsoleVersion.PS4_LT_7 -> Target.PS4_8
                    ConsoleVersion.PS5 -> Target.PS5_1
                    ConsoleVersion.PS4_GE_8 -> Target.PS4_10
                    ConsoleVersion.PS4_GE_7 -> Target.PS4_9
                    else -> Target.PS4_UNKNOWN
                }

                val info = RegistInfo(
                    name = target,
                    host = realHost,
                    isPS4 = false,
                    clientName = clientName,
                    credential = credential,
                    pin = pin.toInt(),
                )

                viewModel.start(
                    info,
                    assignManualHostId = if (intent.hasExtra(EXTRA_ASSIGN_MANUAL_HOST_ID)) {
                        // The 0L default only applies when the extra exists but holds no long;
                        // without the extra the id is null.
                        intent.getLongExtra(
                            EXTRA_ASSIGN_MANUAL_HOST_ID,
                            0L
                        )
                    } else null
                )
            }
        }
    }

    private fun showDuplicateDialog() {
        if (dialog != null) return
        // Shows an empty address when there is no host or no server MAC.
        val mac = viewModel.host?.serverMac?.let { MacAddress(it).toString() } ?: ""
        // Discard only dismisses, overwrite calls viewModel.saveHost(); neither button finishes
        // the activity.
        dialog = MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.alert_regist_duplicate, mac))
            .setNegativeButton(R.string.action_regist_discard) { _, _ -> }
            .setPositiveButton(R.string.action_regist_overwrite) { _, _ -> viewModel.saveHost() }
            .create()
            .also { it.show() }
    }

    override fun onStart() {
        super.onStart()
        // Restarts the clip that stopPlayback ended in onStop.
        binding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.stopPlayback()
        // Stops registration whenever the screen is no longer visible, including while an
        // interstitial or the instructions screen covers it.
        viewModel.stop()
    }

    companion object {
        /**
         * Equal to RESULT_FIRST_USER (1), so callers can tell a failed registration from RESULT_OK
         * and RESULT_CANCELED.
         */
        const val RESULT_FAILED = RESULT_FIRST_USER
        const val EXTRA_HOST = "regist_host"
        const val EXTRA_BROADCAST = "regist_broadcast"
        const val EXTRA_ASSIGN_MANUAL_HOST_ID = "assign_manual_host_id"

        private const val PIN_LENGTH = 8
    }

    /**
     * A true argument selects the night drawables and white_ghost text, false the plain drawables
     * and shark_light text.
     */
    private fun ActivityRegistBinding.updateViewTheme(statusTheme: Boolean) {
        rootLayout.setBackGroundInstruction(statusTheme)
        titleTextView.setTextWhiteHostAndBlack(statusTheme)
        edtIpAddress.setBackgroundResource(
            if (statusTheme) R.drawable.bg_edit_text_night else
                R.drawable.bg_edit_text
        )

        edtRegisterNumber.setBackgroundResource(
            if (statusTheme) R.drawable.bg_edit_text_night else
                R.drawable.bg_edit_text
        )

        ivWhat.setImageResource(
            if (statusTheme) R.drawable.ic_what_night else
                R.drawable.ic_what
        )
        edtIpAddress.setTextColor(
            ContextCompat.getColor(
                this@RegistActivity, if (statusTheme) {
                    R.color.white_ghost
                } else {
                    R.color.shark_light
                }
            )
        )

        toolbar.setNavigationIcon(
            if (statusTheme) {
                R.drawable.ic_arrow_back_night
            } else {
                R.drawable.ic_arrow_back
            }
        )

        edtRegisterNumber.setTextColor(
            ContextCompat.getColor(
                this@RegistActivity,
                if (statusTheme) {
                    R.color.white_ghost
                } else {
                    R.color.shark_light
                }
            )
        )
    }
}
