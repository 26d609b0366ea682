// Stand-in for Lemuroid's local storage provider (com.swordfish.lemuroid, not served here):
// lists the files of the game folder (not its subfolders).
package com.swordfish.lemuroid.lib.storage.local

import android.content.Context
import android.net.Uri
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import com.swordfish.lemuroid.lib.storage.StorageFile
import com.swordfish.lemuroid.lib.storage.StorageProvider
import java.io.File

class LocalStorageProvider(
    context: Context,
    private val directoriesManager: DirectoriesManager,
) : StorageProvider {
    override val id = "local"

    override val uriSchemes = listOf("file")

    override fun listFiles(): List<StorageFile> {
        val files = directoriesManager.folderGameDirectory.listFiles() ?: return emptyList()
        return files.filter { it.isFile }.map { StorageFile(it.name, Uri.fromFile(it)) }
    }

    override fun getGameRom(game: Game): File = File(Uri.parse(game.fileUri).path!!)
}
