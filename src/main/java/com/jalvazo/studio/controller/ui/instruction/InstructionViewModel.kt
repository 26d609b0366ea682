/*
 * Exposes the fixed InstructionUtil.instructionData list as a StateFlow. The flow holds an empty
 * list until the first collector arrives, because SharingStarted.Lazily starts the upstream only
 * then and keeps it alive in viewModelScope.
 */
package com.jalvazo.studio.controller.ui.instruction

import androidx.lifecycle.viewModelScope
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.utils.Instruction
import com.jalvazo.studio.controller.utils.InstructionUtil
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class InstructionViewModel : BaseViewModel() {
    val instructionData: StateFlow<List<Instruction>> = flowOf(InstructionUtil.instructionData).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )
}
