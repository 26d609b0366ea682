/*
 * MainViewModel supplies the host list and the discovery flag as LiveData. The activity turns them
 * into rows, an empty-state picture and text, and the discovery menu icon. Discovery runs only
 * between onResume and onPause, through the view model's start and stop. Theme changes arrive as
 * Theme events on EventBus, registered in init and unregistered in onDestroy. The companion's
 * autoDirect flag, together with the launch extra, decides whether the paywall opens when the
 * screen is first made.
 */
package com.jalvazo.studio.controller.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.common.utils.Utils
import com.jalvazo.studio.controller.databinding.ActivityMainBinding
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.ui.base.BaseActivity
import com.jalvazo.studio.controller.ui.device.DeviceActivity
import com.jalvazo.studio.controller.ui.selectfirmware.SelectFirmwareActivity
import com.jalvazo.studio.controller.ui.subscription.SubscriptionActivity
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.SharedData
import com.jalvazo.studio.controller.utils.WindowUtils
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The consoles: those discovery finds while it is on, and the registered ones. A registered
 * console opens the device screen (a console in standby offers a wake-up first); one not yet
 * registered goes to registration.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override val viewModel: MainViewModel by viewModels()

    /**
     * A reference to onHostClick bound to this activity; each row passes in its own DisplayHost.
     */
    private val hostsAdapter = DisplayHostAdapter(::onHostClick)

    override fun setupViewBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun init(savedInstanceState: Bundle?) {
        WindowUtils.setStatusBar(this)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        title = ""
        // Must stay paired with the unregister in onDestroy; otherwise EventBus keeps a reference
        // to the destroyed activity and keeps delivering to it.
        EventBus.getDefault().register(this)
        // Applies the theme stored at creation; later changes come through onTheme.
        updateViewTheme(AppThemeUtils.isLightTheme)

        binding.hostsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.hostsRecyclerView.adapter = hostsAdapter

        // Observed with this activity as owner, so updates arrive only while it is at least
        // started and stop when it is destroyed.
        viewModel.hosts.observe(this) { hosts ->
            hostsAdapter.hosts = hosts
            binding.emptyInfoLayout.isVisible = hosts.isEmpty()
        }
        viewModel.discoveryActive.observe(this) { active ->
            binding.emptyInfoImageView.setImageResource(if (active) R.drawable.ic_discover_on else R.drawable.ic_discover_off)
            binding.emptyInfoTextView.setText(
                if (active) R.string.display_hosts_empty_discovery_on_info
                else R.string.display_hosts_empty_discovery_off_info
            )
            // Makes onPrepareOptionsMenu run again, so the discover icon matches the new value.
            invalidateOptionsMenu()
        }

        binding.btnAddDevice.onSingleClick {
            startActivity(Intent(this, SelectFirmwareActivity::class.java))
        }
        binding.btnAddDeviceManually.onSingleClick {
            // Only the key's presence tells this button apart from btnAddDevice; its value is
            // empty.
            startActivity(Intent(this, SelectFirmwareActivity::class.java).putExtra("extra_manual_host", ""))
        }

        // The paywall opens once, when the screen is first made, and not after a language change
        // turned auto-direct off.
        if (savedInstanceState == null && autoDirect &&
            intent.getBooleanExtra(EXTRA_SHOW_BILLING, false) && !Utils.isPremium
        ) {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
        // Set back to true after the check, so only the one creation that follows
        // setAutoDirect(false) skips the paywall; any later MainActivity may open it again.
        autoDirect = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the registered consoles are read again and a
        // console stored while away shows up.
        viewModel.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops discovery while the screen is hidden. The saved choice is left as it is, so
        // onResume starts discovery again if it was on.
        viewModel.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Anything but true, null included, shows the off icon.
        menu.findItem(R.id.action_discover)?.setIcon(
            if (viewModel.discoveryActive.value == true) R.drawable.ic_discover_on else R.drawable.ic_discover_off
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_discover -> {
            // A toggle: any value but true turns discovery on. The view model saves the choice,
            // and the discoveryActive observer then refreshes the menu.
            viewModel.setDiscoveryEnabled(viewModel.discoveryActive.value != true)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onHostClick(host: DisplayHost) {
        // A console that discovery did not find is never in standby, so a registered, unfound
        // console skips the dialog and connects at once.
        if (host.registeredHost == null) {
            // Here hostAddr always comes from discovery, since only discovered rows can lack a
            // registration.
            startActivity(Intent(this, SelectFirmwareActivity::class.java).putExtra("regist_host", host.hostAddr))
        } else if (host.isStandby) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.alert_message_standby_wakeup)
                .setPositiveButton(R.string.action_wakeup) { _, _ -> viewModel.wakeup(host) }
                .setNeutralButton(R.string.action_connect_immediately) { _, _ -> connect(host) }
                .setNegativeButton(R.string.action_connect_cancel_connect) { _, _ -> }
                .show()
        } else {
            connect(host)
        }
    }

    private fun connect(host: DisplayHost) {
        // Returns when the row has no registration; onHostClick calls this only for registered
        // rows.
        val registered = host.registeredHost ?: return
        // Combines the row's address (the discovered one when the console was found, else the
        // stored one) with the stored keys. The video profile is read at connect time, so a change
        // made in streaming settings applies to the next connection.
        val connectInfo = ConnectInfo(
            registered.isPS5,
            host.hostAddr,
            registered.rpRegistKey,
            registered.rpKey,
            viewModel.preferences.getVideoProfile(),
            registered.serverNickname
        )
        // Also kept in SharedData, which StreamActivity falls back on when its Intent carries no
        // ConnectInfo.
        SharedData.connectInfo = connectInfo
        startActivity(Intent(this, DeviceActivity::class.java).putExtra("EXTRA_CONNECT_INFO", connectInfo))
    }

    @Subscribe
    fun onTheme(theme: Theme) {
        updateViewTheme(theme.isLightTheme)
    }

    /**
     * True selects the night look, as AppThemeUtils.isLightTheme does.
     */
    private fun updateViewTheme(theme: Boolean) = binding.apply {
        rootLayout.setBackGroundInstruction(theme)
        titleTextView.setTextWhiteHostAndBlack(theme)
        emptyInfoTextView.setTextWhiteHostAndBlack(theme)
        // The adapter redraws all rows when its theme changes, so the list follows the rest of the
        // screen.
        hostsAdapter.theme = theme
    }

    /** Posted by SettingsActivity when the dark-mode switch changes. */
    data class Theme(val isLightTheme: Boolean)

    companion object {
        const val EXTRA_SHOW_BILLING = "EXTRA_SHOW_BILLING"

        /**
         * Lives in the companion, so it outlives each MainActivity and is shared by all of them. A
         * new process starts it at true again.
         */
        private var autoDirect = true

        /**
         * False keeps the next MainActivity made (the one a language change recreates) from
         * opening the paywall.
         */
        fun setAutoDirect(autoDirect: Boolean) {
            this.autoDirect = autoDirect
        }
    }
}
