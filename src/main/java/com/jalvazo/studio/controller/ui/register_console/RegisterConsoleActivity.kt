/*
 * Shows a selectable list of consoles and decides where the Next button leads, based on whether an
 * account id and a connection host are already stored. The list comes from the view model's
 * consoles stream, and a tap on a row goes back to the view model as a selection. Next opens the
 * device screen, starts registration, or first opens the web sign-in screen, whose returned code
 * then starts registration. A successful registration result is passed back to this screen's
 * caller, and this screen then closes. Back always returns to the firmware selection screen rather
 * than to the previous activity.
 */
package com.jalvazo.studio.controller.ui.register_console

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.databinding.ActivityRegisterConsoleBinding
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.guide.ShowGuideActivity
import com.jalvazo.studio.controller.ui.regist.RegisterActivity
import com.jalvazo.studio.controller.ui.selectfirmware.SelectFirmwareActivity
import com.jalvazo.studio.controller.ui.webps.WebPsActivity
import com.jalvazo.studio.controller.utils.SharedData

class RegisterConsoleActivity : BaseActivity<ActivityRegisterConsoleBinding, RegisterConsoleViewModel>() {

    override val viewModel: RegisterConsoleViewModel by viewModels()
    /**
     * Only RESULT_OK from the registration screen closes this screen and forwards OK to the
     * caller; any other result leaves the user here to retry.
     */
    private val registerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private val accountIdResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result is not OK or has no code extra, nothing happens. Otherwise the view
            // model gets the code before doRegister builds its intent.
            result.data?.getStringExtra("psn_code_extra")?.let {
                viewModel.retrieveAccountId(it)
                doRegister()
            }
        }

    }

    /**
     * Lazy, so the adapter is first built when initView attaches it. Row taps are routed to
     * onConsoleItemClick.
     */
    private val registerConsoleAdapter: RegisterConsoleAdapter by lazy {
        RegisterConsoleAdapter(onItemClick = ::onConsoleItemClick)
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityRegisterConsoleBinding {
        return ActivityRegisterConsoleBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        setupEvent()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad reloads each time the user comes back from a screen
        // launched here.
        binding.viewNativeAd.loadSingleNative(R.string.ads_native_id_has_mediaView)
    }

    private fun initView() {
        applyEdgeAndTransparentNav()
        binding.recyclerConsole.apply {
            adapter = registerConsoleAdapter
            // With no item animator, selection changes redraw in place and do not cross-fade.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@RegisterConsoleActivity, LinearLayoutManager.VERTICAL, false)
        }
        viewModel.consolesStream.asLiveData().observe(this) {
            // Each emission replaces the whole list. The adapter's diff callback then works out
            // which rows changed.
            registerConsoleAdapter.submitList(it)
        }
    }

    private fun setupEvent() {
        // Replaces default back handling. It relaunches the firmware screen with a marker extra,
        // and CLEAR_TOP removes any activities above an existing instance of it.
        onBackPressedDispatcher.addCallback(this) {
            val intent = Intent(this@RegisterConsoleActivity, SelectFirmwareActivity::class.java)
            intent.putExtra(NAVIGATE_FROM_REGISTER_CONSOLE_TO_SELECT_FIRMWARE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            finish()
        }
        binding.tvNext.onSingleClick {
            // Example: with an empty account id, the web sign-in screen opens. With an account id
            // but a null or empty host, registration starts. With both present, the device screen
            // opens.
            val hasAccountId = SharedPrefManager.accountId.isNotEmpty()
            val hasConnectHost = !SharedData.connectInfo?.host.isNullOrEmpty()
            if (hasAccountId && hasConnectHost) {
                Intent(this@RegisterConsoleActivity, DeviceActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(this)
                }
            } else if (hasAccountId) {
                doRegister()
            } else {
                accountIdResult.launch(Intent(this@RegisterConsoleActivity, WebPsActivity::class.java))
            }
        }
        binding.imgBack.onSingleClick {
            // Sent through the dispatcher so the callback registered above handles this button
            // too.
            onBackPressedDispatcher.onBackPressed()
        }
        // The help icon explains where to find the console's system software version.
        binding.ivWhat.onSingleClick {
            startActivity(Intent(this@RegisterConsoleActivity, ShowGuideActivity::class.java))
        }
    }

    private fun onConsoleItemClick(consoleModel: ConsoleModel) {
        // The adapter is not updated here. The new selection appears only when the consoles stream
        // emits.
        viewModel.selectConsole(consoleModel)
    }

    private fun observeViewModel() {
        // Hides the native ad while the purchase flag is true.
        viewModel.hasPurchased.asLiveData().observe(this) {
            binding.viewNativeAd.isVisible = !it
        }
    }

    /**
     * Builds the registration intent from shared connection data and the view model's console
     * version. The outcome is handled by registerResult.
     */
    private fun doRegister() {
        val intent = Intent(this@RegisterConsoleActivity, RegisterActivity::class.java).apply {
            // Falls back to the console address setting when no host is stored.
            putExtra("regist_host", SharedData.host.ifEmpty { getString(R.string.regist_fallback_host) })
            if (SharedData.extraManualHost != null) {
                putExtra("extra_manual_host", "")
            }
            putExtra("regist_broadcast", false)
            putExtra("extra_console_version", viewModel.consoleVersion.value as Parcelable)
            // The manual host id extra is added only when a value is stored.
            SharedData.manualHostId?.let {
                putExtra("assign_manual_host_id", it)
            }
            putExtra("NAVIGATE_FROM_REGISTER_CONSOLE_TO_REGISTER_REMOTE_CONTROLLER", true)
        }
        registerResult.launch(intent)
    }

    companion object {
        /**
         * Extra key sent to the firmware screen when the user leaves through back.
         */
        const val NAVIGATE_FROM_REGISTER_CONSOLE_TO_SELECT_FIRMWARE = "NAVIGATE_FROM_REGISTER_CONSOLE_TO_SELECT_FIRMWARE"
    }
}
