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
import com.jalvazo.studio.controller.utils.SharedData

/**
 * RegistViewModel's registration for RegisterActivity. On success it also puts the console in
 * SharedData, from which the screen builds the ConnectInfo.
 */
class RegisterViewModel : BaseViewModel() {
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
    private var info: RegistInfo? = null
    private var assignManualHostId: Long? = null

    private val _state = MutableLiveData(State.IDLE)
    val state: LiveData<State> get() = _state

    var consoleVersion: ConsoleVersion? = null

    var host: RegistHost? = null
        private set

    fun start(info: RegistInfo, assignManualHostId: Long?) {
        if (regist != null) return
        this.info = info
        this.assignManualHostId = assignManualHostId
        _state.value = State.RUNNING
        regist = Regist(info, ::onEvent)
    }

    private fun onEvent(event: RegistEvent) {
        regist = null
        when (event) {
            RegistEvent.Canceled -> _state.value = State.STOPPED
            RegistEvent.Failed -> _state.value = State.FAILED
            is RegistEvent.Success -> {
                host = event.host
                SharedData.isPS5 = event.host.isPS5
                SharedData.rpRegistKey = event.host.rpRegistKey
                SharedData.rpKey = event.host.rpKey
                SharedData.hostName = event.host.serverNickname
                SharedData.host = info!!.host
                if (hostStore.findByMac(event.host.serverMac) != null) {
                    _state.value = State.SUCCESSFUL_DUPLICATE
                } else {
                    saveHost()
                    _state.value = State.SUCCESSFUL
                }
            }
        }
    }

    fun saveHost() {
        val host = host ?: return
        val info = info ?: return
        hostStore.save(RegisteredHost(host, info.host, assignManualHostId))
    }

    fun stop() {
        regist?.stop()
    }
}
