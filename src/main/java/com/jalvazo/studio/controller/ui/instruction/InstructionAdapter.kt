/*
 * Renders Instruction items as tappable rows for InstructionActivity. ListAdapter diffs each
 * submitted list, so only rows that changed are rebound. Each bind applies the current theme again
 * and sets a click that reports the bound item.
 */
package com.jalvazo.studio.controller.ui.instruction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ItemInstructionBinding
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.Instruction
import com.jalvazo.studio.controller.utils.extension.setBackGroundInstruction
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack

class InstructionAdapter(
    private val onClick: (Instruction) -> Unit,
) : ListAdapter<Instruction, InstructionAdapter.VH>(object : DiffUtil.ItemCallback<Instruction>() {
    /**
     * Rows are matched by id, and equals decides whether a matched row needs rebinding. A new
     * title under the same id is redrawn in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Instruction, newItem: Instruction) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Instruction, newItem: Instruction) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    inner class VH(private val binding: ItemInstructionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Instruction) {
            binding.tvTitle.setText(item.title)
            binding.tvTitle.setTextWhiteHostAndBlack(AppThemeUtils.isLightTheme)
            binding.lnItemInstruction.setBackGroundInstruction(AppThemeUtils.isLightTheme)
            // Set on every bind, so a recycled row reports the item it shows now, not the one it
            // showed before.
            binding.root.onSingleClick { onClick(item) }
        }
    }
}
