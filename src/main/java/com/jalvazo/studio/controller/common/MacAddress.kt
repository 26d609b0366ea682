/*
 * Formats the raw bytes as two-digit lowercase hex, each read unsigned, joined by colons.
 */
package com.jalvazo.studio.controller.common

/**
 * A MAC address as the console reports it; toString gives the usual form, such as
 * "a0:b1:c2:d3:e4:f5".
 */
class MacAddress(private val bytes: ByteArray) {
    override fun toString(): String = bytes.joinToString(":") { "%02x".format(it) }
}
