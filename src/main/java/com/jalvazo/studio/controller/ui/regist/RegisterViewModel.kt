/*
 * On each success, copies the console's type, keys and name, and the address it was registered at,
 * into SharedData. This happens before the duplicate check, so the copy is made whether or not the
 * console is saved.
 */
package com.jalvazo.studio.controller.ui.regist

import com.jalvazo.studio.controller.lib.RegistHost
import com.jalvazo.studio.controller.utils.SharedData

/**
 * RegistViewModel's registration for RegisterActivity. On success it also puts the console in
 * SharedData, from which the screen builds the ConnectInfo.
 */
class RegisterViewModel : RegistViewModel() {
    override fun onRegistSuccess(host: RegistHost) {
        SharedData.isPS5 = host.isPS5
        SharedData.rpRegistKey = host.rpRegistKey
        SharedData.rpKey = host.rpKey
        SharedData.hostName = host.serverNickname
        // start sets info before any event can arrive, so the !! holds.
        SharedData.host = info!!.host
    }
}
