/*
 * Shows a selectable list of languages, where each row has a localized name, a flag image and a
 * radio button. Rows are diffed by LanguageDiffCallback when a new list is submitted. Tapping a
 * row passes its Language to onClick. It then changes the isSelected flags of the items already in
 * the list, in place, so that only the tapped row is checked, and redraws every row.
 */
package com.jalvazo.studio.controller.ui.changelanguage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ItemChangeLanguageBinding
import com.jalvazo.studio.controller.ui.changelanguage.Language
import com.jalvazo.studio.controller.utils.AppThemeUtils
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack

class ListChangeLanguageAdapter(
    private val onClick: (Language) -> Unit,
) : ListAdapter<Language, ListChangeLanguageAdapter.VH>(LanguageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemChangeLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(
            binding
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), position)
    }


    inner class VH(private val binding: ItemChangeLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Language, position: Int) {
            binding.tvName.text = binding.root.context.getString(data.nameId)
            binding.tvName.setTextWhiteHostAndBlack(AppThemeUtils.isLightTheme)
            binding.imgFlag.setImageResource(data.image)
            // The background drawable comes from the global theme flag read when the row is bound,
            // not from the item.
            binding.lnItemListLanuage.setBackgroundResource(
                if (AppThemeUtils.isLightTheme) {
                    R.drawable.bg_item_language_night
                } else {
                    R.drawable.bg_item_language
                }
            )
            // The radio button takes no clicks itself, so selection changes only through the row's
            // click listener.
            binding.radioSelect.isClickable = false
            binding.radioSelect.isChecked = data.isSelected
            binding.root.setOnClickListener {
                onClick.invoke(data)
                // This uses the position captured at bind time. Tapping row 2 of 4 sets isSelected
                // true only at index 2 and calls notifyItemChanged on all four rows, because
                // nothing is resubmitted for the diff to catch.
                currentList.forEachIndexed { i, language ->
                    language.isSelected = i == position
                    notifyItemChanged(i)
                }
            }
        }
    }
}
