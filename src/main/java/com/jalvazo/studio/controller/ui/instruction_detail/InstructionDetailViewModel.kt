/*
 * Holds one Instruction from InstructionUtil.instructionData for a detail screen. instructionItem
 * stays null until loadItem runs, and getItemDataSize gives the count, so callers can keep ids
 * within 1..size.
 */
package com.jalvazo.studio.controller.ui.instruction_detail

import androidx.lifecycle.viewModelScope
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.jalvazo.studio.controller.utils.Instruction
import com.jalvazo.studio.controller.utils.InstructionUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InstructionDetailViewModel : BaseViewModel() {

    private val _instructionItem = MutableStateFlow<Instruction?>(null)
    val instructionItem: StateFlow<Instruction?> = _instructionItem.asStateFlow()

    // ids are 1-based
    fun loadItem(id: Int): Job = viewModelScope.launch {
        // For example, id 1 reads index 0. An id of 0, or one above the size, throws an
        // out-of-range exception inside the launched coroutine.
        _instructionItem.emit(InstructionUtil.instructionData[id - 1])
    }

    fun getItemDataSize() = InstructionUtil.instructionData.size
}
