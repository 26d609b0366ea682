/*
 * Holds the chosen console version as observable state, starting at PS4_GE_8.
 */
package com.jalvazo.studio.controller.ui.selectfirmware

import androidx.lifecycle.MutableLiveData

import com.jalvazo.studio.controller.ui.base.BaseViewModel

class SelectFirmwareViewModel: BaseViewModel() {
    val consoleVersion = MutableLiveData(ConsoleVersion.PS4_GE_8)
}
