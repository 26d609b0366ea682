// Stand-in for Lemuroid's GameMetadataProvider (com.swordfish.lemuroid, not served here): tells
// whether a file is a game, of which system, under which title.
package com.swordfish.lemuroid.lib.library.metadata

import com.swordfish.lemuroid.lib.storage.StorageFile
import com.swordfish.lemuroid.metadata.libretrodb.db.LibretroDBManager

data class GameMetadata(val name: String, val system: String, val thumbnail: String?)

class GameMetadataProvider(private val libretroDBManager: LibretroDBManager) {
    /** Null when the file is no game of a known system. */
    fun retrieveMetadata(file: StorageFile): GameMetadata? {
        // Picks the system from the extension alone and gives no thumbnail, unlike Lemuroid, which
        // also matches the file in the libretro database.
        val system = libretroDBManager.findSystemByExtension(file.extension) ?: return null
        return GameMetadata(file.name.substringBeforeLast('.'), system, null)
    }
}
