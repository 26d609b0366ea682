/*
 * Shows console rows with a title and a selection mark, and passes each tapped model to the
 * supplied callback. Rows are matched by console version, and when only selection differs a
 * Boolean payload lets the row update just its radio and border. Full binds and selection-only
 * binds both go through the view holder.
 */
package com.jalvazo.studio.controller.ui.register_console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.databinding.ItemConsoleBinding

class RegisterConsoleAdapter(
    private val onItemClick: (ConsoleModel) -> Unit
) : ListAdapter<ConsoleModel, RegisterConsoleAdapter.VH>(RegisterConsoleDiffUtils) {

    inner class VH(val binding: ItemConsoleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: ConsoleModel) {

            // The listener is reset on every full bind, so a recycled holder reports the model it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(model)
            }

            binding.tvName.text = model.title
            bindSelectState(model.isSelected)

        }

        fun bindSelectState(isSelected: Boolean) {
            // The radio is not clickable, so taps reach the row's listener and selection stays
            // driven by the model.
            binding.radioSelect.isClickable = false
            binding.radioSelect.isChecked = isSelected
            if (isSelected) {
                // A 5-pixel border marks the selected row, and a width of 0 removes it.
                binding.root.strokeWidth = 5
            } else {
                binding.root.strokeWidth = 0
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemConsoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val currentItem = getItem(position)
        holder.onBind(currentItem)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which goes through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a true payload, meaning the selection flipped, triggers a partial update.
            if (payloads.first() == true) {
                holder.bindSelectState(getItem(position).isSelected)
            }
        }
    }

    private object RegisterConsoleDiffUtils : DiffUtil.ItemCallback<ConsoleModel>() {

        /**
         * Two models with the same consoleVersion count as the same row, even if their titles
         * differ.
         */
        override fun areItemsTheSame(oldItem: ConsoleModel, newItem: ConsoleModel): Boolean =
            oldItem.consoleVersion == newItem.consoleVersion


        override fun areContentsTheSame(oldItem: ConsoleModel, newItem: ConsoleModel): Boolean =
            oldItem == newItem

        /**
         * Called only for matching items whose contents differ. The payload is true when the
         * selection flipped and false otherwise.
         */
        override fun getChangePayload(oldItem: ConsoleModel, newItem: ConsoleModel) =
            oldItem.isSelected != newItem.isSelected

    }
}
