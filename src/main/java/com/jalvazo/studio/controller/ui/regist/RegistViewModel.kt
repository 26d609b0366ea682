/*
 * start creates a Regist with the info and a callback. The callback clears it, records the outcome
 * in state and, on success, keeps the console's reply in host. Because regist is null only between
 * runs, a start made while one runs is ignored. A success whose MAC is already stored waits in
 * SUCCESSFUL_DUPLICATE until saveHost is called. Subclasses hook in through onRegistSuccess.
 */
package com.jalvazo.studio.controller.ui.regist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.common.RegisteredHostStore
import com.jalvazo.studio.controller.lib.Regist
import com.jalvazo.studio.controller.lib.RegistEvent
import com.jalvazo.studio.controller.lib.RegistHost
import com.jalvazo.studio.controller.lib.RegistInfo
import com.jalvazo.studio.controller.lib.RegisteredHost
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion

/**
 * Runs one registration at a time. A console whose MAC is already stored is not saved until
 * saveHost is called; any other success is saved at once.
 */
open class RegistViewModel : BaseViewModel() {
    /**
     * IDLE holds only before the first start. Every run passes through RUNNING and ends in one of
     * the last four states.
     */
    enum class State {
        IDLE,
        RUNNING,
        FAILED,
        SUCCESSFUL,
        SUCCESSFUL_DUPLICATE,
        STOPPED
    }

    private val hostStore = RegisteredHostStore(MainApplication.instance)
    private var regist: Regist? = null
    /**
     * Kept after the run ends, because saveHost needs it when a duplicate is saved later.
     * Subclasses can read it but not set it.
     */
    protected var info: RegistInfo? = null
        private set
    /**
     * Passed unchanged into the RegisteredHost that saveHost builds.
     */
    private var assignManualHostId: Long? = null

    private val _state = MutableLiveData(State.IDLE)
    val state: LiveData<State> get() = _state

    var consoleVersion: ConsoleVersion? = null

    /** What the console answered to the last successful registration. */
    var host: RegistHost? = null
        private set

    fun start(info: RegistInfo, assignManualHostId: Long?) {
        // A run is in progress, so this call is dropped, its info included.
        if (regist != null) return
        this.info = info
        this.assignManualHostId = assignManualHostId
        _state.value = State.RUNNING
        regist = Regist(info, ::onEvent)
    }

    private fun onEvent(event: RegistEvent) {
        // Cleared first, so a new start can begin from any outcome, even from an observer reacting
        // to the state set below.
        regist = null
        when (event) {
            RegistEvent.Canceled -> _state.value = State.STOPPED
            RegistEvent.Failed -> _state.value = State.FAILED
            is RegistEvent.Success -> {
                // Stored before the hook and the duplicate check, so both onRegistSuccess and a
                // later saveHost see this reply.
                host = event.host
                onRegistSuccess(event.host)
                // Looks the console up by MAC. If it is found, nothing is written until saveHost
                // is called, and that call then replaces the stored entry.
                if (hostStore.findByMac(event.host.serverMac) != null) {
                    _state.value = State.SUCCESSFUL_DUPLICATE
                } else {
                    saveHost()
                    _state.value = State.SUCCESSFUL
                }
            }
        }
    }

    /** Called on each success, after host is set and before the duplicate check. */
    protected open fun onRegistSuccess(host: RegistHost) {}

    /** Stores the last registered console, replacing one with the same MAC. */
    fun saveHost() {
        // host is set only once a registration has succeeded, and info only by start; until then
        // this does nothing.
        val host = host ?: return
        val info = info ?: return
        hostStore.save(RegisteredHost(host, info.host, assignManualHostId))
    }

    fun stop() {
        // Does nothing when no run is active, because every event clears regist.
        regist?.stop()
    }
}
