/*
 * Displays games as list rows. ListAdapter compares each submitted list through Game.DIFF_CALLBACK
 * so that only changed rows are rebound. Each holder inflates its binding once. Binding a row then
 * loads its cover through CoverLoader, sets the title and attaches a click that passes that game
 * to onClick.
 */
package com.jalvazo.studio.controller.ui.gamepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvazo.studio.controller.common.ext.onSingleClick
import com.jalvazo.studio.controller.databinding.ItemGameBinding
import com.jalvazo.studio.controller.ppsspp.shared.covers.CoverLoader
import com.swordfish.lemuroid.lib.library.db.entity.Game

class GamePageAdapter(
    private val coverLoader: CoverLoader,
    private val onClick: (Game) -> Unit
) : ListAdapter<Game, GamePageAdapter.ViewHolder>(Game.DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGameBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position), coverLoader)
    }

    inner class ViewHolder(private val binding: ItemGameBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(game: Game?, coverLoader: CoverLoader) {
            game?.let {
                coverLoader.loadCover(game, binding.imgGame)
                binding.tvGame.text = game.title
                // This listener is set again on every bind, so a recycled row reports the game it
                // now shows rather than one it held before.
                binding.root.onSingleClick {
                    onClick(game)
                }

            }
        }
    }
}
