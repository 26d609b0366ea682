// Stand-in for Lemuroid's Storage Access Framework provider (com.swordfish.lemuroid, not served
// here): lists the files under the document trees the app holds a persisted grant for (none until
// the user grants one); a game is copied into the cache folder to be read.
package com.swordfish.lemuroid.lib.storage.scopedstorage

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.StorageFile
import com.swordfish.lemuroid.lib.storage.StorageProvider
import java.io.File

class StorageAccessFrameworkProvider(private val context: Context) : StorageProvider {
    override val id = "saf"

    override val uriSchemes = listOf("content")

    override fun listFiles(): List<StorageFile> =
        context.contentResolver.persistedUriPermissions
            .map { it.uri }
            .filter { DocumentsContract.isTreeUri(it) }
            .mapNotNull { DocumentFile.fromTreeUri(context, it) }
            .flatMap { tree -> tree.listFiles().filter { it.isFile } }
            .map { StorageFile(it.name ?: it.uri.lastPathSegment.orEmpty(), it.uri) }

    override fun getGameRom(game: Game): File {
        val file = File(File(context.cacheDir, "saf-games"), game.fileName)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            context.contentResolver.openInputStream(Uri.parse(game.fileUri))!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        }
        return file
    }
}
