/*
 * Keeps discovery's latest results in discovered and rebuilds hosts from them and the registered
 * store whenever either may have changed: on start, on each discovery callback, and when discovery
 * is turned off. At most one DiscoveryService exists at a time. stop ends it and clears the
 * reference, so startDiscovery can make a new one. The user's discovery choice is saved in
 * Preferences and mirrored in discoveryActive.
 */
package com.jalvazo.studio.controller.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.common.RegisteredHostStore
import com.jalvazo.studio.controller.common.ext.hexToByteArray
import com.jalvazo.studio.controller.lib.DiscoveryHost
import com.jalvazo.studio.controller.lib.DiscoveryService
import com.jalvazo.studio.controller.ui.base.BaseViewModel

/**
 * The consoles found by discovery (while it is on and the screen is shown), each matched by MAC
 * with its registration, followed by the registered consoles discovery did not find.
 */
class MainViewModel : BaseViewModel() {
    /**
     * Public because MainActivity reads the video profile from it when it connects.
     */
    val preferences = Preferences(MainApplication.instance)
    private val hostStore = RegisteredHostStore(MainApplication.instance)

    private var discovery: DiscoveryService? = null
    private var discovered: List<DiscoveryHost> = emptyList()

    /**
     * Seeded from the saved choice, so the menu icon is right before start has run.
     */
    private val _discoveryActive = MutableLiveData(preferences.discoveryEnabled)
    val discoveryActive: LiveData<Boolean> get() = _discoveryActive

    private val _hosts = MutableLiveData<List<DisplayHost>>(emptyList())
    val hosts: LiveData<List<DisplayHost>> get() = _hosts

    /** Called when the screen shows: re-reads the registered consoles and resumes discovery. */
    fun start() {
        // Reads the saved choice each time, so discovery that was turned off stays off across
        // resumes.
        if (preferences.discoveryEnabled) startDiscovery()
        updateHosts()
    }

    fun stop() {
        discovery?.stop()
        // Cleared so that startDiscovery's null check lets a later start create a new service.
        // discovered is kept, so the last results stay in the list until discovery reports again.
        discovery = null
    }

    fun setDiscoveryEnabled(enabled: Boolean) {
        preferences.discoveryEnabled = enabled
        _discoveryActive.value = enabled
        if (enabled) {
            startDiscovery()
        } else {
            stop()
            // The only place old results are dropped, so discovered-only rows disappear at once
            // when the user turns discovery off.
            discovered = emptyList()
            updateHosts()
        }
    }

    fun wakeup(host: DisplayHost) {
        val registered = host.registeredHost ?: return
        // Needs the registration key, so only registered rows can be woken; any other row returns
        // without doing anything.
        DiscoveryService.wakeup(host.hostAddr, registered.rpRegistKey, registered.isPS5)
    }

    private fun startDiscovery() {
        // Already running, for example when setDiscoveryEnabled(true) was followed by a resume; a
        // second service is not made.
        if (discovery != null) return
        // Each callback replaces discovered with the full list it reports, rather than adding to
        // it.
        discovery = DiscoveryService { hosts ->
            discovered = hosts
            updateHosts()
        }
    }

    private fun updateHosts() {
        val registered = hostStore.getAll()
        val found = discovered.map { host ->
            val mac = host.hostId.hexToByteArray()
            DisplayHost(host, registered.firstOrNull { mac != null && it.serverMac.contentEquals(mac) })
        }
        // Compared by identity: a stored console counts as found only if that same object was
        // attached above. With A and B registered and only A discovered, the rows are A
        // discovered-and-registered, then B registered only.
        val notFound = registered.filter { host -> found.none { it.registeredHost === host } }
            .map { DisplayHost(null, it) }
        // Discovered rows always come first, in discovery's order, followed by the unfound
        // registrations in store order.
        _hosts.value = found + notFound
    }

    override fun onCleared() {
        super.onCleared()
        // Ends discovery when the view model goes away, so no service outlives it.
        stop()
    }
}
