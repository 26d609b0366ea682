/*
 * Shows one row per DisplayHost: its name, a registered badge, and an icon and text colour chosen
 * by the theme flag. Replacing hosts or changing theme redraws every row.
 */
package com.jalvazo.studio.controller.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ItemDisplayHostBinding
import com.jalvazo.studio.controller.utils.extension.setTextWhiteHostAndBlack

class DisplayHostAdapter(
    private val onHostClick: (DisplayHost) -> Unit
) : RecyclerView.Adapter<DisplayHostAdapter.ViewHolder>() {

    var hosts: List<DisplayHost> = emptyList()
        set(value) {
            field = value
            // The list is swapped whole with no diff, so every assignment rebinds every row, even
            // when nothing changed.
            notifyDataSetChanged()
        }

    /** True selects the night look, as AppThemeUtils.isLightTheme does. */
    var theme: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemDisplayHostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDisplayHostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = hosts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val host = hosts[position]
        holder.binding.apply {
            tvName.text = host.name
            tvName.setTextWhiteHostAndBlack(theme)
            // An unregistered row is one that discovery found. Without the badge, tapping it in
            // MainActivity leads to registration instead of a connection.
            tvRegistered.isVisible = host.registeredHost != null
            ivPsIcon.setImageResource(if (theme) R.drawable.ic_ps_white else R.drawable.ic_ps_black)
            root.setOnClickListener { onHostClick(host) }
        }
    }
}
