// Stand-in for Lemuroid's LemuroidLibrary (com.swordfish.lemuroid, not served here): indexes the
// files of every storage provider into the games table; files that are no game are left out, and
// games whose file is gone are removed.
package com.swordfish.lemuroid.lib.library

import com.swordfish.lemuroid.lib.bios.BiosManager
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.library.metadata.GameMetadataProvider
import com.swordfish.lemuroid.lib.storage.StorageProviderRegistry
import java.io.File
import timber.log.Timber

class LemuroidLibrary(
    private val retrogradeDb: RetrogradeDatabase,
    private val storageProviderRegistry: StorageProviderRegistry,
    private val gameMetadataProvider: GameMetadataProvider,
    private val biosManager: BiosManager,
) {
    /**
     * biosManager goes unused, unlike Lemuroid's indexing, which also keeps the BIOS files it
     * recognises among files that are no game.
     */
    suspend fun indexLibrary() {
        val startedAt = System.currentTimeMillis()
        val dao = retrogradeDb.gameDao()
        storageProviderRegistry.providers.forEach { provider ->
            provider.listFiles().forEach { file ->
                val metadata = gameMetadataProvider.retrieveMetadata(file)
                if (metadata == null) {
                    Timber.d("Not a game: %s", file.name)
                    return@forEach
                }
                val existing = dao.selectByFileUri(file.uri.toString())
                if (existing != null) {
                    dao.update(listOf(existing.copy(lastIndexedAt = startedAt)))
                } else {
                    dao.insert(
                        listOf(
                            Game(
                                fileName = file.name,
                                fileUri = file.uri.toString(),
                                title = metadata.name,
                                systemId = metadata.system,
                                coverFrontUrl = metadata.thumbnail,
                                lastIndexedAt = startedAt,
                            ),
                        ),
                    )
                }
            }
        }
        dao.delete(dao.selectByLastIndexedAtLessThan(startedAt))
    }

    /** A local file holding the game's data, from the storage provider it was indexed from. */
    fun getGameRom(game: Game): File = storageProviderRegistry.getProvider(game).getGameRom(game)
}
