/*
 * Runs one remote-play session through RemotePlaySession. The constructor creates the native
 * session and start() begins it. Events come back through eventCallback until a Quit. While the
 * session runs, setSurface, setControllerState, setLoginPin and keyboardSetText pass it the video
 * output, the input and text. An event that arrives while eventCallback is null is dropped, so the
 * callback belongs in place before start().
 */
package com.jalvazo.studio.controller.lib

import android.view.Surface

/**
 * Why a session ended.
 */
enum class QuitReason {
    /** The app stopped it. */
    STOPPED,

    /** The console refused the connection (keys it does not know). */
    SESSION_REQUEST_CONNECTION_REFUSED,

    /** Another client is already playing on the console. */
    SESSION_REQUEST_RP_IN_USE,

    /** The connection broke. */
    CONNECTION_LOST
}

sealed class SessionEvent {
    /** The stream is up; input is taken from now on. */
    data object Connected : SessionEvent()

    /** The console's account asks for its login PIN; [pinIncorrect] after a wrong one. */
    data class LoginPinRequest(val pinIncorrect: Boolean) : SessionEvent()

    /** The console opened its on-screen keyboard and takes text. */
    data object KeyboardOpen : SessionEvent()

    /** The session is over; no more events follow. */
    data class Quit(val reason: QuitReason, val reasonString: String?) : SessionEvent()
}

/**
 * The console refused to set the session up at all (bad address or keys, no video profile).
 */
class SessionCreateError(message: String) : Exception(message)

/**
 * One remote-play session with a registered console. Events come on the main thread through
 * [eventCallback]; the video goes to the surface given with [setSurface].
 */
class Session(connectInfo: ConnectInfo) {
    var eventCallback: ((SessionEvent) -> Unit)? = null

    /**
     * The lambda reads eventCallback anew for each event, so the callback can be set or replaced
     * after construction. A handle of zero or below means creation failed, and it throws
     * SessionCreateError with the host as its message.
     */
    private val handle: Long = RemotePlaySession.create(connectInfo) { event -> eventCallback?.invoke(event) }
        .takeIf { it > 0 }
        ?: throw SessionCreateError(connectInfo.host)

    fun start() = RemotePlaySession.start(handle)

    /** Ends the session; a Quit event with [QuitReason.STOPPED] follows. */
    fun stop() = RemotePlaySession.stop(handle)

    fun setSurface(surface: Surface?) = RemotePlaySession.setSurface(handle, surface)

    fun setControllerState(controllerState: ControllerState) =
        RemotePlaySession.setControllerState(handle, controllerState.copy())

    fun setLoginPin(pin: String) = RemotePlaySession.setLoginPin(handle, pin)

    /** Types [text] into the console's open keyboard and confirms it. */
    fun keyboardSetText(text: String) {
        RemotePlaySession.keyboardSetText(handle, text)
        RemotePlaySession.keyboardAccept(handle)
    }
}
