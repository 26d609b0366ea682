/*
 * Wraps the native discovery and wake-up calls. A DiscoveryService starts searching as soon as it
 * is constructed and keeps the returned handle for stop, while wakeup is a static call that needs
 * no running search.
 */
package com.jalvazo.studio.controller.lib

/**
 * A console that answered discovery. hostId is its MAC as 12 hex digits.
 */
class DiscoveryHost(
    val state: State,
    val hostAddr: String,
    val hostId: String,
    val hostName: String,
    val isPS5: Boolean
) {
    enum class State {
        UNKNOWN,
        READY,
        STANDBY
    }
}

/**
 * Looks for consoles on the local network until stopped. The callback gets the whole list of
 * consoles found, on the main thread, each time it changes.
 */
class DiscoveryService(onHosts: (List<DiscoveryHost>) -> Unit) {
    /**
     * The search starts at construction, and this handle is the only way to end it, so stop is how
     * a caller ends it.
     */
    private val handle = RemotePlayNative.discoveryStart(onHosts)

    fun stop() = RemotePlayNative.discoveryStop(handle)

    companion object {
        /**
         * Asks a console in standby to start. It needs the regist key the console gave at
         * registration.
         */
        fun wakeup(host: String, registKey: ByteArray, isPS5: Boolean) =
            RemotePlayNative.discoveryWakeup(host, registKey, isPS5)
    }
}
