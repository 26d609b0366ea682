/*
 * Holds connection state in one mutable process-wide object. Keys start empty and host names start
 * blank until a caller sets them.
 */
package com.jalvazo.studio.controller.utils

import com.jalvazo.studio.controller.lib.ConnectInfo

object SharedData {
    var connectInfo: ConnectInfo? = null
    var isStreamMode: Boolean = false
    var isPS5: Boolean = false
    var host: String = ""
    var broadcast: Boolean = false
    var extraManualHost: String? = null
    var manualHostId: Long? = null
    var hostName: String = ""
    var rpKey = ByteArray(0)
    var rpRegistKey = ByteArray(0)
}
