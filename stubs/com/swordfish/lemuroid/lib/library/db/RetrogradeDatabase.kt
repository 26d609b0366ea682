// Stand-in for Lemuroid's library database (com.swordfish.lemuroid, not served here): a Room
// database holding the games table. Room's compiler (kapt) writes RetrogradeDatabase_Impl.
package com.swordfish.lemuroid.lib.library.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.swordfish.lemuroid.lib.library.db.dao.GameDao
import com.swordfish.lemuroid.lib.library.db.entity.Game

/**
 * Only the games table is held, unlike Lemuroid's database, which also has a table of data files.
 */
@Database(entities = [Game::class], version = 1, exportSchema = false)
abstract class RetrogradeDatabase : RoomDatabase() {
    abstract fun gameDao(): GameDao

    companion object {
        const val DB_NAME = "retrograde"
    }
}
