// Stand-in for Lemuroid's SavesManager (com.swordfish.lemuroid, not served here): a game's own
// save memory (what the game saves itself, as on the console), one .srm file per game in the saves
// folder.
package com.swordfish.lemuroid.lib.saves

import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File

class SavesManager(private val directoriesManager: DirectoriesManager) {

    fun getSaveRAM(game: Game): ByteArray? = saveFile(game).takeIf { it.exists() }?.readBytes()

    fun setSaveRAM(game: Game, data: ByteArray) {
        saveFile(game).writeBytes(data)
    }

    fun getSaveRAMInfo(game: Game): SaveInfo = SaveInfo.of(saveFile(game))

    private fun saveFile(game: Game) =
        File(directoriesManager.savesDirectory, game.fileName.substringBeforeLast('.') + ".srm")
}
