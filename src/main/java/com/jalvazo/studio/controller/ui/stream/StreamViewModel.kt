package com.jalvazo.studio.controller.ui.stream

import android.content.Context
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvazo.studio.controller.common.Preferences
import com.jalvazo.studio.controller.lib.ConnectInfo
import com.jalvazo.studio.controller.lib.QuitReason
import com.jalvazo.studio.controller.lib.Session
import com.jalvazo.studio.controller.lib.SessionCreateError
import com.jalvazo.studio.controller.lib.SessionEvent
import com.jalvazo.studio.controller.session.StreamInput
import com.jalvazo.studio.controller.ui.base.BaseViewModel

sealed class StreamState {
    data object Idle : StreamState()
    data object Connecting : StreamState()
    data object Connected : StreamState()
    data class CreateError(val error: SessionCreateError) : StreamState()
    data class Quit(val reason: QuitReason, val reasonString: String?) : StreamState()
    data class LoginPinRequest(val pinIncorrect: Boolean) : StreamState()
}

/**
 * Holds the session with the console while the screen is in front: the stream's state, the input
 * that feeds it and the on-screen controls setting.
 */
class StreamViewModel(
    context: Context,
    val preferences: Preferences,
    private val connectInfo: ConnectInfo
) : BaseViewModel() {
    val input = StreamInput(context, preferences)

    private var session: Session? = null
    private var surface: Surface? = null

    private val _state = MutableLiveData<StreamState>(StreamState.Idle)
    val state: LiveData<StreamState> get() = _state

    /** True while the console's keyboard waits for text. */
    private val _keyboardOpen = MutableLiveData(false)
    val keyboardOpen: LiveData<Boolean> get() = _keyboardOpen

    private val _onScreenControlsEnabled = MutableLiveData(preferences.onScreenControlsEnabled)
    val onScreenControlsEnabled: LiveData<Boolean> get() = _onScreenControlsEnabled

    init {
        input.controllerStateChangedCallback = { session?.setControllerState(it) }
    }

    /**
     * Starts a session unless one is running, with the video profile of the current streaming
     * settings.
     */
    fun resume() {
        if (session != null) return
        val info = ConnectInfo(
            connectInfo.isPS5,
            connectInfo.host,
            connectInfo.registKey,
            connectInfo.rpKey,
            preferences.getVideoProfile(),
            connectInfo.hostName
        ).also { it.isStreamMode = connectInfo.isStreamMode }
        val session = try {
            Session(info)
        } catch (e: SessionCreateError) {
            _state.value = StreamState.CreateError(e)
            return
        }
        // Events of a session already replaced or stopped are dropped.
        session.eventCallback = { event -> if (this.session === session) onEvent(event) }
        this.session = session
        _state.value = StreamState.Connecting
        session.setSurface(surface)
        session.start()
    }

    /** Stops the session, if any, without reporting its end. */
    fun pause() {
        session?.stop()
        session = null
        _keyboardOpen.value = false
        _state.value = StreamState.Idle
    }

    fun reconnect() {
        pause()
        resume()
    }

    private fun onEvent(event: SessionEvent) {
        when (event) {
            SessionEvent.Connected -> {
                _state.value = StreamState.Connected
                session?.setControllerState(input.controllerState)
            }
            is SessionEvent.LoginPinRequest -> _state.value = StreamState.LoginPinRequest(event.pinIncorrect)
            SessionEvent.KeyboardOpen -> _keyboardOpen.value = true
            is SessionEvent.Quit -> {
                session = null
                _keyboardOpen.value = false
                _state.value = StreamState.Quit(event.reason, event.reasonString)
            }
        }
    }

    fun setLoginPin(pin: String) {
        val session = session ?: return
        _state.value = StreamState.Connecting
        session.setLoginPin(pin)
    }

    fun sendText(text: String) {
        session?.keyboardSetText(text)
        _keyboardOpen.value = false
    }

    fun setSurface(surface: Surface?) {
        this.surface = surface
        session?.setSurface(surface)
    }

    fun setOnScreenControlsEnabled(enabled: Boolean) {
        preferences.onScreenControlsEnabled = enabled
        _onScreenControlsEnabled.value = enabled
    }

    override fun onCleared() {
        super.onCleared()
        session?.stop()
        session = null
    }
}
