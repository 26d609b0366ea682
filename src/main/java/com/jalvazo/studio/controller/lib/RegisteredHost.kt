/*
 * Stores one registered console. The secondary constructor joins a registration answer with the
 * address and manual host id that only the caller knows.
 */
package com.jalvazo.studio.controller.lib

/**
 * A console this app has registered with, as stored: what registration answered, plus the
 * address it was registered at and the manual host it was assigned to, if any.
 */
class RegisteredHost(
    val isPS5: Boolean,
    val serverMac: ByteArray,
    val serverNickname: String,
    val rpRegistKey: ByteArray,
    val rpKey: ByteArray,
    val hostAddr: String,
    val manualHostId: Long?
) {
    /**
     * The byte arrays are handed on as the same references, not copied.
     */
    constructor(host: RegistHost, hostAddr: String, manualHostId: Long?) : this(
        host.isPS5,
        host.serverMac,
        host.serverNickname,
        host.rpRegistKey,
        host.rpKey,
        hostAddr,
        manualHostId
    )
}
