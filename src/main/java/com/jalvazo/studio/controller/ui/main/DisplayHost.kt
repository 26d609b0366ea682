/*
 * Merges the two sources of one console row. Name and address prefer the discovered values and
 * fall back to the registered ones, or to an empty string. isStandby is always false for a console
 * that was not discovered.
 */
package com.jalvazo.studio.controller.ui.main

import com.jalvazo.studio.controller.lib.DiscoveryHost
import com.jalvazo.studio.controller.lib.RegisteredHost

/**
 * One row of the hosts list: a console discovery found, a registered one, or both when the
 * registered console was found.
 */
class DisplayHost(val discoveredHost: DiscoveryHost?, val registeredHost: RegisteredHost?) {
    val name: String get() = discoveredHost?.hostName ?: registeredHost?.serverNickname.orEmpty()
    val hostAddr: String get() = discoveredHost?.hostAddr ?: registeredHost?.hostAddr.orEmpty()
    val isStandby: Boolean get() = discoveredHost?.state == DiscoveryHost.State.STANDBY
}
