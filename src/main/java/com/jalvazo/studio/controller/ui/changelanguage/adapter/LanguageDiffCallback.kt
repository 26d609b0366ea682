package com.jalvazo.studio.controller.ui.changelanguage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalvazo.studio.controller.ui.changelanguage.Language

class LanguageDiffCallback : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
}
