// Stand-in for Lemuroid's StorageProvider (com.swordfish.lemuroid, not served here): a place
// games are listed from during indexing and read from when one is played.
package com.swordfish.lemuroid.lib.storage

import android.net.Uri
import com.swordfish.lemuroid.lib.library.db.entity.Game
import java.io.File

/** One file a provider lists; extension is taken from name. */
data class StorageFile(val name: String, val uri: Uri) {
    val extension: String
        get() = name.substringAfterLast('.', "").lowercase()
}

interface StorageProvider {
    val id: String

    /** The uri schemes of the files this provider lists, to find the provider of a game. */
    val uriSchemes: List<String>

    fun listFiles(): List<StorageFile>

    /** A local file holding the game's data. */
    fun getGameRom(game: Game): File
}
