// Stand-in for Lemuroid's games DAO (com.swordfish.lemuroid, not served here): the queries the
// library screen reads and library indexing writes.
package com.swordfish.lemuroid.lib.library.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.swordfish.lemuroid.lib.library.db.entity.Game
import kotlinx.coroutines.flow.Flow

@Dao
interface GameDao {
    @Query("SELECT * FROM games ORDER BY title ASC, id ASC")
    fun selectAll(): Flow<List<Game>>

    @Query("SELECT COUNT(*) FROM games")
    fun countGames(): Flow<Int>

    @Query("SELECT * FROM games WHERE fileUri = :fileUri")
    suspend fun selectByFileUri(fileUri: String): Game?

    @Query("SELECT * FROM games WHERE lastIndexedAt < :lastIndexedAt")
    suspend fun selectByLastIndexedAtLessThan(lastIndexedAt: Long): List<Game>

    @Insert
    suspend fun insert(games: List<Game>)

    @Update
    suspend fun update(games: List<Game>)

    @Delete
    suspend fun delete(games: List<Game>)
}
