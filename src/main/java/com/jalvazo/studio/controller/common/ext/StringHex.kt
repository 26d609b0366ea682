/*
 * Decodes hex text two characters per byte, returning null if any pair fails to parse.
 */
package com.jalvazo.studio.controller.common.ext

fun String.hexToByteArray(): ByteArray? {
    val nbytes = length / 2
    val ret = ByteArray(nbytes)
    for (i in 0 until nbytes) {
        // For example, "ff" parses to 255, which toByte stores as -1.
        val byte = this.substring(i * 2, i * 2 + 2).toIntOrNull(16) ?: return null
        ret[i] = byte.toByte()
    }
    return ret
}
