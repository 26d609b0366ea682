// Stand-in for the session part of the native remote-play library and its JNI bridge (the
// console side of a stream: a device and outside code, not rebuilt). It answers in-process, on the
// main looper, with no sockets and no video: nothing is sent anywhere, whatever address it is given.
//
// The console it plays:
// - takes a session only with the regist and rp keys that registration (RemotePlayNative) gave for
//   that address; other keys are refused (Quit SESSION_REQUEST_CONNECTION_REFUSED);
// - asks for a login PIN when the system property remoteplay.standin.login_pin holds one (empty by
//   default) and accepts only that PIN;
// - records every controller state and text it receives (sessions, newest last);
// - quits with reason STOPPED when stopped; openKeyboard() opens its on-screen keyboard, as the
//   player on the console would by picking a text field.
package com.jalvazo.studio.controller.lib

import android.os.Handler
import android.os.Looper
import android.view.Surface

object RemotePlaySession {
    const val LOGIN_PIN_PROPERTY = "remoteplay.standin.login_pin"

    /** What the console saw of one session. */
    class Record(val connectInfo: ConnectInfo, internal val callback: (SessionEvent) -> Unit) {
        val controllerStates = mutableListOf<ControllerState>()
        val texts = mutableListOf<String>()
        var connected = false
            internal set
        var stopped = false
            internal set
        var surface: Surface? = null
            internal set
    }

    private var nextHandle = 1L
    private val records = mutableMapOf<Long, Record>()

    /** Every session created, oldest first. */
    val sessions: List<Record>
        get() = records.values.toList()

    private fun post(record: Record, event: SessionEvent) {
        Handler(Looper.getMainLooper()).post {
            if (!record.stopped || event is SessionEvent.Quit) record.callback(event)
        }
    }

    /** 0 when there is no address to reach. */
    fun create(connectInfo: ConnectInfo, callback: (SessionEvent) -> Unit): Long {
        if (connectInfo.host.isEmpty()) return 0
        val handle = nextHandle++
        records[handle] = Record(connectInfo, callback)
        return handle
    }

    fun start(handle: Long) {
        val record = records[handle] ?: return
        val info = record.connectInfo
        val keysKnown = info.registKey.contentEquals(RemotePlayNative.registKeyOf(info.host)) &&
            info.rpKey.contentEquals(RemotePlayNative.rpKeyOf(info.host))
        when {
            !keysKnown -> {
                record.stopped = true
                post(record, SessionEvent.Quit(QuitReason.SESSION_REQUEST_CONNECTION_REFUSED, "unknown keys"))
            }
            System.getProperty(LOGIN_PIN_PROPERTY, "").isNotEmpty() ->
                post(record, SessionEvent.LoginPinRequest(pinIncorrect = false))
            else -> connect(record)
        }
    }

    private fun connect(record: Record) {
        record.connected = true
        post(record, SessionEvent.Connected)
    }

    fun setLoginPin(handle: Long, pin: String) {
        val record = records[handle] ?: return
        if (pin == System.getProperty(LOGIN_PIN_PROPERTY, "")) {
            connect(record)
        } else {
            post(record, SessionEvent.LoginPinRequest(pinIncorrect = true))
        }
    }

    fun stop(handle: Long) {
        val record = records[handle] ?: return
        if (record.stopped) return
        record.stopped = true
        record.connected = false
        post(record, SessionEvent.Quit(QuitReason.STOPPED, null))
    }

    fun setSurface(handle: Long, surface: Surface?) {
        records[handle]?.surface = surface
    }

    fun setControllerState(handle: Long, controllerState: ControllerState) {
        records[handle]?.controllerStates?.add(controllerState)
    }

    fun keyboardSetText(handle: Long, text: String) {
        records[handle]?.texts?.add(text)
    }

    fun keyboardAccept(handle: Long) {}

    /** The console's keyboard opens in every connected session. */
    fun openKeyboard() {
        records.values.filter { it.connected && !it.stopped }.forEach { post(it, SessionEvent.KeyboardOpen) }
    }
}
