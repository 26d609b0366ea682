/*
 * Renders Download items as cells with a logo and name, and passes a tapped item to the callback
 * supplied by the owner. ListAdapter diffs each submitted list with DIFF_CALLBACK, which treats
 * the link as identity and full data-class equality as unchanged content.
 */
package com.jalvazo.studio.controller.ui.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ItemGameDownloadBinding

class DownloadAdapter(private val onClick: (Download) -> Unit) :
    ListAdapter<Download, DownloadAdapter.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemGameDownloadBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))

    }

    inner class ViewHolder(private val binding: ItemGameDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Download?) {
            item ?: return
            binding.ivWebsiteLogo.setImageResource(item.logo)
            binding.tvLink.text = item.name
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than one it showed earlier.
            binding.root.onSingleClick { onClick(item) }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Download>() {
            // Same link means same row. For example, a renamed entry with an unchanged link is
            // rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Download, newItem: Download) = oldItem.link == newItem.link

            override fun areContentsTheSame(oldItem: Download, newItem: Download) = oldItem == newItem
        }
    }
}
