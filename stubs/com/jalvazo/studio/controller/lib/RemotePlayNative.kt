// Stand-in for the native remote-play library and its JNI bridge (the console side: a device and
// outside code, not rebuilt). It answers in-process, on the main looper, with no sockets: nothing
// is sent anywhere, whatever address it is given.
//
// Its settings are system properties, empty by default:
// - remoteplay.standin.hosts: the consoles discovery reports, "nickname,address,state[,PS5]"
//   entries separated by ';', state being ready or standby; the addresses name this machine
//   (for example "Living room,localhost,standby,PS5").
// - remoteplay.standin.pin: the 8-digit PIN the console shows; when set, registration takes only
//   that PIN.
package com.jalvazo.studio.controller.lib

import android.os.Handler
import android.os.Looper
import java.security.MessageDigest

object RemotePlayNative {
    const val HOSTS_PROPERTY = "remoteplay.standin.hosts"
    const val PIN_PROPERTY = "remoteplay.standin.pin"

    private var nextHandle = 1L
    private val regists = mutableMapOf<Long, (RegistEvent) -> Unit>()
    private val discoveries = mutableMapOf<Long, (List<DiscoveryHost>) -> Unit>()

    /** Addresses of listed standby consoles that a wake-up has started. */
    private val woken = mutableSetOf<String>()

    private class Listed(val name: String, val address: String, val standby: Boolean, val isPS5: Boolean)

    private fun listed(): List<Listed> =
        System.getProperty(HOSTS_PROPERTY, "").split(';').mapNotNull { entry ->
            val fields = entry.split(',').map { it.trim() }
            if (fields.size < 3 || fields[1].isEmpty()) null
            else Listed(
                fields[0],
                fields[1],
                fields[2].equals("standby", ignoreCase = true),
                fields.getOrNull(3).equals("PS5", ignoreCase = true)
            )
        }

    private fun hash(label: String, host: String, size: Int): ByteArray =
        MessageDigest.getInstance("SHA-256").digest("$label/$host".toByteArray()).copyOf(size)

    /** The MAC the console at [host] answers with. */
    fun macOf(host: String): ByteArray = hash("mac", host, 6)

    /** The regist key registration gives for the console at [host]. */
    fun registKeyOf(host: String): ByteArray = hash("regist", host, 16)

    /** The rp key registration gives for the console at [host]. */
    fun rpKeyOf(host: String): ByteArray = hash("rp", host, 16)

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun registStart(info: RegistInfo, callback: (RegistEvent) -> Unit): Long {
        val handle = nextHandle++
        regists[handle] = callback
        val shownPin = System.getProperty(PIN_PROPERTY, "")
        val pinOk = info.pin in 0..99_999_999 &&
            (shownPin.isEmpty() || shownPin.toIntOrNull() == info.pin)
        val accountOk = if (info.credential != null) info.credential.size == 8 else !info.clientName.isNullOrEmpty()
        val event = if (pinOk && accountOk) {
            val isPS5 = info.name == Target.PS5_1
            val mac = macOf(info.host)
            val nickname = listed().firstOrNull { it.address == info.host }?.name
                ?: (if (isPS5) "PS5-" else "PS4-") + mac.takeLast(3).joinToString("") { "%02X".format(it) }
            RegistEvent.Success(RegistHost(isPS5, mac, nickname, registKeyOf(info.host), rpKeyOf(info.host)))
        } else RegistEvent.Failed
        post { regists.remove(handle)?.invoke(event) }
        return handle
    }

    /** A registration that has not answered yet ends with Canceled. */
    fun registStop(handle: Long) {
        regists.remove(handle)?.let { callback -> post { callback(RegistEvent.Canceled) } }
    }

    private fun discovered(): List<DiscoveryHost> = listed().map {
        DiscoveryHost(
            if (it.standby && it.address !in woken) DiscoveryHost.State.STANDBY else DiscoveryHost.State.READY,
            it.address,
            macOf(it.address).joinToString("") { b -> "%02X".format(b) },
            it.name,
            it.isPS5
        )
    }

    fun discoveryStart(onHosts: (List<DiscoveryHost>) -> Unit): Long {
        val handle = nextHandle++
        discoveries[handle] = onHosts
        post { discoveries[handle]?.invoke(discovered()) }
        return handle
    }

    fun discoveryStop(handle: Long) {
        discoveries.remove(handle)
    }

    /** Only the regist key given for that console wakes it; running discoveries then see it ready. */
    fun discoveryWakeup(host: String, registKey: ByteArray, isPS5: Boolean) {
        if (!registKey.contentEquals(registKeyOf(host))) return
        if (listed().none { it.address == host && it.standby }) return
        woken += host
        post {
            val hosts = discovered()
            discoveries.values.toList().forEach { it(hosts) }
        }
    }
}
