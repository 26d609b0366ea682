/*
 * Turns LanguageModel items into rows showing a name, a flag and a radio mark for isSelected. A
 * tap only hands the item to the callback, and the new selection arrives later as a new list.
 */
package com.jalvazo.studio.controller.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.databinding.ItemChangeLanguageBinding
import com.jalvazo.studio.controller.utils.LanguageModel

/**
 * The language rows of LanguageActivity; the selection lives in LanguageVM.
 */
class LanguageAdapter(
    private val onClick: (LanguageModel) -> Unit,
) : ListAdapter<LanguageModel, LanguageAdapter.VH>(object : DiffUtil.ItemCallback<LanguageModel>() {
    /**
     * Identity needs both the language code and the title, so two entries sharing a code stay
     * separate rows. A changed isSelected then shows as a content change on the same row.
     */
    override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel) =
        oldItem.languageCode == newItem.languageCode && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemChangeLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    inner class VH(private val binding: ItemChangeLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LanguageModel) {
            binding.tvName.setText(data.title)
            binding.imgFlag.setImageResource(data.imageRes)
            // The radio button only mirrors isSelected. Because it takes no clicks, touches reach
            // the row's listener, which is the only way to choose.
            binding.radioSelect.isClickable = false
            binding.radioSelect.isChecked = data.isSelected
            binding.root.setOnClickListener { onClick(data) }
        }
    }
}
