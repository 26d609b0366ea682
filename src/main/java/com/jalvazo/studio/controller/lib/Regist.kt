/*
 * Describes the data that goes into and comes out of a console registration, and starts one.
 * Regist hands a RegistInfo and a callback to the native layer at construction. The callback later
 * gets a RegistEvent; a Success carries the RegistHost whose keys ConnectInfo and
 * DiscoveryService.wakeup take.
 */
package com.jalvazo.studio.controller.lib

/**
 * What a registration sends to the console: the console's address, the account (a client name for
 * PS4 firmware below 7, an 8-byte credential for the others) and the PIN the console shows.
 */
class RegistInfo(
    val name: Target,
    val host: String,
    val isPS4: Boolean,
    val clientName: String?,
    val credential: ByteArray?,
    val pin: Int
)

/**
 * What the console answers to a successful registration: its MAC and nickname, and the keys that
 * later connections and wake-ups need.
 */
class RegistHost(
    val isPS5: Boolean,
    val serverMac: ByteArray,
    val serverNickname: String,
    val rpRegistKey: ByteArray,
    val rpKey: ByteArray
)

sealed class RegistEvent {
    data object Canceled : RegistEvent()
    data object Failed : RegistEvent()
    class Success(val host: RegistHost) : RegistEvent()
}

/**
 * One registration with a console, started at once. The callback gets exactly one event, on the
 * main thread: Success, Failed, or Canceled after stop().
 */
class Regist(info: RegistInfo, callback: (RegistEvent) -> Unit) {
    /**
     * Construction starts the registration at once; stop() cancels it through this handle.
     */
    private val handle = RemotePlayNative.registStart(info, callback)

    fun stop() = RemotePlayNative.registStop(handle)
}
