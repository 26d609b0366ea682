// Stand-in for Lemuroid's game entity (com.swordfish.lemuroid, not served here): one row of the
// games table that library indexing writes and the library screen lists.
package com.swordfish.lemuroid.lib.library.db.entity

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(
    tableName = "games",
    indices = [Index("fileUri", unique = true), Index("title"), Index("lastPlayedAt")],
)
/**
 * Lacks the isFavorite field of Lemuroid's Game, so favourites cannot be stored.
 */
data class Game(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val fileName: String,
    val fileUri: String,
    val title: String,
    val systemId: String,
    val coverFrontUrl: String?,
    val lastIndexedAt: Long,
    val lastPlayedAt: Long? = null,
) : Serializable {
    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Game>() {
                override fun areItemsTheSame(oldItem: Game, newItem: Game) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Game, newItem: Game) = oldItem == newItem
            }
    }
}
