package com.jalvazo.studio.controller.ui.device

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.common.utils.Utils
import com.jalvazo.studio.controller.databinding.ActivityDeviceBinding
import com.jalvazo.studio.controller.databinding.NavHeaderBinding
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeGamePadActivity
import com.jalvazo.studio.controller.ui.fake_pad.FakeRemoteActivity
import com.jalvazo.studio.controller.ui.instruction.InstructionActivity
import com.jalvazo.studio.controller.ui.launcher.LauncherActivity
import com.jalvazo.studio.controller.ui.main.MainActivity
import com.jalvazo.studio.controller.ui.settings.SettingsActivity
import com.jalvazo.studio.controller.ui.settings.StreamingSettingsActivity
import com.jalvazo.studio.controller.ui.stream.StreamActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.SharedData
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.dialog.ConfirmDialog
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * One registered console: play it as a gamepad or as a remote (streamed), or reach the other
 * screens from the drawer.
 */
class DeviceActivity : BaseActivity<ActivityDeviceBinding, DeviceViewModel>() {
    override val viewModel: DeviceViewModel by viewModels()

    private var connectInfo: ConnectInfo? = null

    override fun setupViewBinding(inflater: LayoutInflater) = ActivityDeviceBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        connectInfo = IntentCompat.getParcelableExtra(intent, EXTRA_CONNECT_INFO, ConnectInfo::class.java)
            ?: SharedData.connectInfo
        connectInfo?.let { SharedData.connectInfo = it }
        setUpView()
        setUpDrawer()
        handleEvent()
        bindViewModel()
    }

    private fun setUpView() = binding.apply {
        setSupportActionBar(toolbar)
        title = ""
        val isNight = AppThemeUtils.isLightTheme
        WindowUtils.setStatusBar(this@DeviceActivity)
        rootLayout.setBackGroundInstruction(isNight)
        titleTextView.setTextWhiteHostAndBlack(isNight)
        toolbar.setNavigationIcon(if (isNight) R.drawable.ic_menu_night else R.drawable.ic_drawer)

        // Each mode card has a light and a night look; only the one for the theme shows.
        lnGamepad.isVisible = !isNight
        frameGamePad.isVisible = !isNight
        tvGamePad.isVisible = !isNight
        lnGamepadNight.isVisible = isNight
        frameGamePadNight.isVisible = isNight
        tvGamePadNight.isVisible = isNight
        tvRemote.isVisible = !isNight
        lnRemoteNight.isVisible = isNight
        frameRemoteNight.isVisible = isNight
        tvRemoteNight.isVisible = isNight
    }

    private fun setUpDrawer() = binding.apply {
        val header = NavHeaderBinding.bind(navView.getHeaderView(0))
        val accountId = SharedPrefManager.accountId
        header.tvPsnAccountId.text = accountId
        header.tvPsnId.text = accountIdNumber(accountId)
        header.tvNickname.text = connectInfo?.hostName.orEmpty()
        header.cstBackGroundNavHeader.setBackgroundResource(
            if (AppThemeUtils.isLightTheme) R.drawable.bg_nav_header_night else R.drawable.bg_nav_header
        )

        toolbar.setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
        navView.setNavigationItemSelectedListener { item ->
            drawerLayout.closeDrawer(GravityCompat.START)
            val screen = when (item.itemId) {
                R.id.nav_device_management -> MainActivity::class.java
                R.id.nav_instruction -> InstructionActivity::class.java
                R.id.nav_setting -> SettingsActivity::class.java
                R.id.nav_streaming -> StreamingSettingsActivity::class.java
                else -> return@setNavigationItemSelectedListener false
            }
            startActivity(Intent(this@DeviceActivity, screen))
            true
        }
        onBackPressedDispatcher.addCallback(this@DeviceActivity) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                finish()
            }
        }
    }

    private fun handleEvent() = binding.apply {
        cvGamepadMode.onSingleClick { openMode(isStreamMode = false) }
        cvRemoteMode.onSingleClick { openMode(isStreamMode = true) }
        ivBilling.onSingleClick { Utils.gotoPremium(this@DeviceActivity) }
        btnLogout.onSingleClick {
            ConfirmDialog(
                this@DeviceActivity,
                getString(R.string.log_out),
                getString(R.string.do_you_want_to_log_out_from_this_ps_account),
                getString(R.string.log_out),
                getString(R.string.cancel)
            ).apply {
                setOnClickExitListener { logOut() }
            }.show()
        }
    }

    /**
     * Premium users, and others within a watched reward ad's window, stream the console; the
     * others get the matching demo screen.
     */
    private fun openMode(isStreamMode: Boolean) {
        connectInfo?.isStreamMode = isStreamMode
        SharedData.isStreamMode = isStreamMode
        val intent = if (viewModel.isSubscribed() || isRewardAdRecentlyViewed()) {
            Intent(this, StreamActivity::class.java).apply {
                putExtra(EXTRA_CONNECT_INFO, connectInfo)
            }
        } else if (isStreamMode) {
            Intent(this, FakeRemoteActivity::class.java)
        } else {
            Intent(this, FakeGamePadActivity::class.java)
        }
        startActivity(intent)
    }

    private fun logOut() {
        SharedPrefManager.accountId = ""
        startActivity(Intent(this, LauncherActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }

    private fun bindViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hasPurchased.collect { hasPurchased ->
                    binding.ivBilling.isVisible = !hasPurchased
                    binding.adsBanner.isVisible = !hasPurchased
                    if (!hasPurchased) {
                        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(
                            binding.adsBanner,
                            getString(R.string.ads_banner_bottom_id),
                            this@DeviceActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * The account id is the Base64 of 8 little-endian bytes; shown here as its number.
     */
    private fun accountIdNumber(accountId: String): String = runCatching {
        val bytes = Base64.decode(accountId, Base64.DEFAULT)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).long.toULong().toString()
    }.getOrDefault("")

    companion object {
        const val EXTRA_CONNECT_INFO = "EXTRA_CONNECT_INFO"
    }
}
