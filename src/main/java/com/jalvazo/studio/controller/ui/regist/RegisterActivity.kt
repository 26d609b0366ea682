/*
 * Collects an eight-character PIN and, in manual mode, a typed host address, then builds a
 * registration request from them and the stored account id and hands it to the view model. init
 * must read the intent extras first, then subscribe to state, then wire the views, because
 * consoleVersion and manual mode decide the hint text, tutorial clips and registration target. One
 * video view plays a looping tutorial that switches between the PIN and IP clips as each field
 * gains focus, and the lifecycle callbacks start, pause and stop it. Success finishes with
 * RESULT_OK, a duplicate result asks whether to overwrite, and failure only sets RESULT_FAILED.
 */
package com.jalvazo.studio.controller.ui.regist

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.MacAddress
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.common.ext.afterTextChange
import com.jalvazo.studio.controller.common.ext.applyInsetsVerticalPadding
import com.jalvazo.studio.controller.common.ext.focusAndShowKeyboard
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.ext.showLongToast
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityRegistBinding
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.RegistInfo
import com.jalvazo.studio.controller.lib.Target
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion
import com.jalvazo.studio.controller.utils.ExperimentKonfig
import com.jalvazo.studio.controller.utils.SharedData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RegisterActivity : BaseActivity<ActivityRegistBinding, RegisterViewModel>() {
    /**
     * Holds the duplicate prompt once created; while it is set, showDuplicateDialog returns early,
     * so at most one such dialog is built per activity instance.
     */
    private var dialog: AlertDialog? = null
    private val viewModelDelegate: Lazy<RegisterViewModel> = viewModels<RegisterViewModel>()
    /**
     * Resolved from the lazy delegate on first access, so the view model is scoped to this
     * activity.
     */
    override val viewModel: RegisterViewModel get() = viewModelDelegate.value
    /**
     * Read only on the successful path with the reward-ads flag on, where it decides whether
     * DeviceActivity is opened before finishing.
     */
    private var isFromRegisterConsole = false
    override fun setupViewBinding(layoutInflater: LayoutInflater): ActivityRegistBinding {
        return ActivityRegistBinding.inflate(layoutInflater)
    }
    /**
     * Order matters: getExtra sets consoleVersion before any video or registration reads it.
     */
    override fun init(savedInstanceState: Bundle?){
        getExtra()
        observeViewModel()
        setUpView()
    }

    private fun getExtra() {
        isFromRegisterConsole = intent.getBooleanExtra(NAVIGATE_FROM_REGISTER_CONSOLE_TO_REGISTER_REMOTE_CONTROLLER, false)
        // API 33 and later use the typed overload, older versions the untyped one; a missing extra
        // leaves consoleVersion null, which later maps to PS4_UNKNOWN and the PS4 tutorial clips.
        viewModel.consoleVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra_console_version", ConsoleVersion::class.java)
        } else {
            intent.getParcelableExtra<ConsoleVersion>("extra_console_version")
        }
        // Manual mode is keyed on the presence of this extra; it reveals the IP field and swaps
        // the explanatory text.
        if(intent.getStringExtra("extra_manual_host") != null) {
            binding.edtIpAddress.visibility = View.VISIBLE
            binding.tvHow.text = getString(R.string.can_t_find_your_device_automatically_enter_your_ps_information_here_to_register_manually)
        }
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so no updates arrive after it is
        // destroyed.
        viewModel.state.observe(this) { state ->
            binding.pbLoading.isVisible = (state == RegistViewModel.State.RUNNING)

            when (state) {
                RegistViewModel.State.FAILED -> {
                    showLongToast(getString(R.string.register_info_failed))
                    // The result is set but the activity stays open, so the user can correct the
                    // PIN and try again.
                    setResult(RESULT_FAILED)
                }
                RegistViewModel.State.SUCCESSFUL,
                RegistViewModel.State.SUCCESSFUL_DUPLICATE -> {
                    showLongToast(getString(R.string.register_info_success))

                    // A duplicate sets no result and keeps the activity open; the dialog decides
                    // whether the host is saved.
                    if (state == RegistViewModel.State.SUCCESSFUL_DUPLICATE) {
                        showDuplicateDialog()
                    } else {
                        setResult(RESULT_OK)
                        // Under this flag the connection details are assembled from SharedData,
                        // whose host was written by doRegister under the same flag.
                        if (ExperimentKonfig.abTestingRewardAds) {
                            val connectInfo = ConnectInfo(
                                SharedData.isPS5,
                                SharedData.host,
                                SharedData.rpRegistKey,
                                SharedData.rpKey,
                                Preferences(this).getVideoProfile(),
                                SharedData.hostName
                            )
                            connectInfo.isStreamMode = SharedData.isStreamMode
                            SharedData.connectInfo = connectInfo

                            if(isFromRegisterConsole){
                                val intent = Intent(this, DeviceActivity::class.java)
                                intent.putExtra("EXTRA_CONNECT_INFO", connectInfo)
                                // CLEAR_TOP reuses an existing DeviceActivity in the task and
                                // drops everything above it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            }
                        }
                        // Reached whether or not the flag is on, so every plain success closes
                        // this screen.
                        finish()
                    }
                }
                RegistViewModel.State.STOPPED -> finish()
                else -> { /* Do nothing here */
                }
            }
        }
    }

    private fun setUpView() {
        applyEdgeAndTransparentNav()

        binding.rootLayout.applyInsetsVerticalPadding()

        setSupportActionBar(binding.toolbar)
        title = ""

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Local flags captured by the listeners below; the first mirrors the button's enabled
        // state for the keyboard path, the second throttles keyboard submissions.
        var isRegisterButtonEnabled = false
        var allowClickDoRegister = true

        // Enter and the IME's Done both submit; event is null for a bare IME action. Returning
        // false lets the default editor handling still run.
        binding.edtRegisterNumber.setOnEditorActionListener { _, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
                && isRegisterButtonEnabled
                && allowClickDoRegister
            ) {
                // Blocks a second Enter or Done from registering again within the next 1000 ms.
                allowClickDoRegister = false
                doRegister(binding.edtRegisterNumber.text.toString())
                binding.edtRegisterNumber.postDelayed({
                    allowClickDoRegister = true
                }, 1000)
            }
            // Returning false lets the default editor handling still run.
            false
        }

        binding.edtRegisterNumber.afterTextChange {
            // Example: 7 characters disable the button, 8 enable it, and a ninth disables it
            // again.
            if (it.length == PIN_LENGTH) {
                binding.btnRegister.isEnabled = true
                isRegisterButtonEnabled = true
            } else {
                binding.btnRegister.isEnabled = false
                isRegisterButtonEnabled = false
            }
        }

        // A tap on an already focused field fires no focus change, so the click replays the PIN
        // clip.
        binding.edtRegisterNumber.onSingleClick {
            setVideoRegisterNumber(binding)
        }

        binding.edtIpAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setVideoIpAddress(binding)
            }
        }
        binding.edtRegisterNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setVideoRegisterNumber(binding)
            }
        }

        if (intent.hasExtra("extra_manual_host")) {
            // In manual mode the IP field takes focus first, otherwise the PIN field.
            binding.edtIpAddress.focusAndShowKeyboard()
        } else {
            binding.edtRegisterNumber.focusAndShowKeyboard()
        }

        // The button path does not use allowClickDoRegister, so the one-second keyboard throttle
        // does not apply to it.
        binding.btnRegister.onSingleClick {
            doRegister(binding.edtRegisterNumber.text.toString())
        }

        binding.ivWhat.onSingleClick {
            // The instructions open only from the callback passed to showInterstitialAd.
            showInterstitialAd {
                startActivity(Intent(this, InstructionActivity::class.java))
            }
        }
    }

    private fun setVideoRegisterNumber(binding: ActivityRegistBinding) {
        val video: VideoView = binding.videoView
        // Only PS5 gets the PS5 clip; any other version, including null, plays the PS4 clip.
        if (viewModel.consoleVersion == ConsoleVersion.PS5) {
            video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.tutorial_register_number_ps5}"))
        } else {
            video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.tutorial_register_number_ps4}"))
        }
        video.start()
        // Looping is applied when the video is prepared, so the clip repeats until another clip or
        // a lifecycle call replaces it.
        video.setOnPreparedListener { it.isLooping = true }
    }

    private fun setVideoIpAddress(binding: ActivityRegistBinding) {
        val video: VideoView = binding.videoView
        if (viewModel.consoleVersion == ConsoleVersion.PS5) {
            video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.tutorial_ip_ps5}"))
        } else {
            video.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.tutorial_ip_ps4}"))
        }
        video.start()
        video.setOnPreparedListener { it.isLooping = true }
    }

    /**
     * Returns without feedback when the host is empty or the account id is unusable; only a valid
     * pair reaches viewModel.start.
     */
    private fun doRegister(pin: String) {
        val version = viewModel.consoleVersion
        val host = intent.getStringExtra(EXTRA_HOST) ?: getString(R.string.regist_fallback_host)

        // When the manual-host extra is present, the trimmed text typed into the IP field wins,
        // even if empty. Otherwise the value is EXTRA_HOST, falling back to the
        // regist_fallback_host setting.
        val hostAddr =
            intent.getStringExtra("extra_manual_host")?.let { binding.edtIpAddress.text.toString().trim() } ?: host

        // An empty manual IP field makes this false, so nothing is sent.
        val hasHostAddr = hostAddr.isNotEmpty()

        val accountId = SharedPrefManager.accountId
        // PS4_LT_7 sends the account id as a plain client name; every other version, including
        // null, sends it Base64-decoded as a credential instead.
        val clientName: String? = if(version == ConsoleVersion.PS4_LT_7) accountId else null
        val credential: ByteArray? = if(version == ConsoleVersion.PS4_LT_7) null else {
            try{
                Base64.decode(accountId, Base64.DEFAULT)
            }catch (e: IllegalArgumentException){
                null
            }
        }

        val hasAccountId = if(version == ConsoleVersion.PS4_LT_7){
            clientName != null && clientName.isNotEmpty()
        }else{
            // The decoded credential must be exactly 8 bytes: for example, 12 Base64 characters
            // ending in one '=' decode to 8 bytes and pass, while 16 characters decode to 12 and
            // fail.
            credential != null && credential.size == 8
        }

        // A null or unlisted consoleVersion falls back to PS4_UNKNOWN.
        val target = when (version) {
            ConsoleVersion.PS4_LT_7 -> Target.PS4_8
            ConsoleVersion.PS5 -> Target.PS5_1
            ConsoleVersion.PS4_GE_8 -> Target.PS4_10
            ConsoleVersion.PS4_GE_7 -> Target.PS4_9
            else -> Target.PS4_UNKNOWN
        }

        if (hasHostAddr && hasAccountId) {
            // The PIN travels as an Int, so leading zeros vanish: "00012345" becomes 12345.
            val registInfo = RegistInfo(
                target,
                hostAddr,
                false,
                clientName,
                credential,
                pin.toInt()
            )
            if (ExperimentKonfig.abTestingRewardAds) {
                // Remembered so the ConnectInfo built on success points at the host that was
                // registered.
                SharedData.host = registInfo.host
            }
            // hasExtra is checked so an absent id becomes null instead of the default 0.
            val assignedHostId =
                if (intent.hasExtra(EXTRA_ASSIGN_MANUAL_HOST_ID))
                    intent.getLongExtra(EXTRA_ASSIGN_MANUAL_HOST_ID, 0) else null
            viewModel.start(registInfo, assignedHostId)
        }
    }

    private fun showDuplicateDialog() {
        if (dialog != null) {
            return
        }

        val mac = viewModel.host?.serverMac
        // Formatted through MacAddress; with no host or no MAC the message gets an empty string.
        val hostMac = if (mac != null) MacAddress(mac).toString() else ""
        // Discard only dismisses; Overwrite asks the view model to save the host.
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.alert_regist_duplicate, hostMac))
            .setNegativeButton(R.string.action_regist_discard) { _, _ -> }
            .setPositiveButton(R.string.action_regist_overwrite) { _, _ ->
                viewModel.saveHost()
            }
            .create()
        dialog.show()
        this.dialog = dialog
    }


    override fun onStart() {
        super.onStart()
        // Restarts playback when the activity becomes visible again.
        binding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        // Resumes from the position paused in onPause.
        binding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onStop() {
        super.onStop()
        // Playback is stopped and the registration halted whenever the activity leaves the
        // foreground.
        binding.videoView.stopPlayback()
        viewModel.stop()
    }

    companion object {
        const val NAVIGATE_FROM_REGISTER_CONSOLE_TO_REGISTER_REMOTE_CONTROLLER = "NAVIGATE_FROM_REGISTER_CONSOLE_TO_REGISTER_REMOTE_CONTROLLER"
        const val EXTRA_BROADCAST = "regist_broadcast"
        const val EXTRA_HOST = "regist_host"
        /**
         * The first app-defined result code, distinct from RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_FAILED = RESULT_FIRST_USER
        /**
         * Exact PIN length that enables registration.
         */
        private const val PIN_LENGTH = 8
        const val EXTRA_ASSIGN_MANUAL_HOST_ID = "assign_manual_host_id"
    }

}
