/*
 * Keeps the list of console versions for the registration screen and publishes it as a StateFlow,
 * with the chosen version also held in LiveData. The list is pushed into the flow once in init.
 * selectConsole then rewrites the flag on every entry and updates consoleVersion.
 * retrieveAccountId stores the id in SharedPrefManager.
 */
package com.jalvazo.studio.controller.ui.register_console

import androidx.lifecycle.MutableLiveData
import com.jalvazo.studio.controller.common.utils.SharedPrefManager
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RegisterConsoleViewModel : BaseViewModel() {
    /**
     * Only the first entry starts selected, which matches the PS4_GE_8 default of consoleVersion.
     */
    private var consoles: List<ConsoleModel> = listOf(
        ConsoleModel("PS4 ≥ 8.0", ConsoleVersion.PS4_GE_8, true),
        ConsoleModel("PS4 ≥ 7.0, <8.0", ConsoleVersion.PS4_GE_7, false),
        ConsoleModel("PS4 < 7.0", ConsoleVersion.PS4_LT_7, false),
        ConsoleModel("PS5", ConsoleVersion.PS5, false)
    )
    private val _consolesStream = MutableStateFlow<List<ConsoleModel>>(listOf())
    val consolesStream = _consolesStream.asStateFlow()

    val consoleVersion = MutableLiveData(ConsoleVersion.PS4_GE_8)

    init {
        _consolesStream.value = consoles
    }

    internal fun retrieveAccountId(accountId: String) {
        SharedPrefManager.accountId = accountId
    }

    fun selectConsole(selectedConsole: ConsoleModel) {
        consoleVersion.value = selectedConsole.consoleVersion
        // Entries are matched by version, not by identity. For example, choosing the PS5 entry
        // turns the flags into false, false, false, true.
        _consolesStream.update {
            it.map { console ->
                console.copy(isSelected = console.consoleVersion == selectedConsole.consoleVersion)
            }
        }
    }
}
