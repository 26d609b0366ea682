package com.jalvazo.studio.controller.ui.register_console

import com.jalvazo.studio.controller.ui.selectfirmware.ConsoleVersion

/**
 * One row of the console list: its label, the version it stands for, and whether it is chosen.
 */
data class ConsoleModel(
    val title: String,
    val consoleVersion: ConsoleVersion,
    val isSelected: Boolean
)
