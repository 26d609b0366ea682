// Stand-in for Lemuroid's StatesManager (com.swordfish.lemuroid, not served here): the engine
// states of a game, its automatic state and its numbered slots, kept as files in the states folder
// (one subfolder per core).
package com.swordfish.lemuroid.lib.saves

import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File

class StatesManager(private val directoriesManager: DirectoriesManager) {

    fun getSlotSave(game: Game, coreID: String, index: Int): ByteArray? = read(slotFile(game, coreID, index))

    fun setSlotSave(game: Game, coreID: String, state: ByteArray, index: Int) = write(slotFile(game, coreID, index), state)

    fun getAutoSave(game: Game, coreID: String): ByteArray? = read(autoSaveFile(game, coreID))

    fun setAutoSave(game: Game, coreID: String, state: ByteArray) = write(autoSaveFile(game, coreID), state)

    fun getAutoSaveInfo(game: Game, coreID: String): SaveInfo = SaveInfo.of(autoSaveFile(game, coreID))

    /** One entry per slot, MAX_SLOTS in all. */
    fun getSavedSlotsInfo(game: Game, coreID: String): List<SaveInfo> =
        (0 until MAX_SLOTS).map { SaveInfo.of(slotFile(game, coreID, it)) }

    private fun coreFolder(coreID: String) = File(directoriesManager.statesDirectory, coreID)

    private fun slotFile(game: Game, coreID: String, index: Int): File {
        require(index in 0 until MAX_SLOTS) { "no slot $index" }
        return File(coreFolder(coreID), "${game.fileName}.slot${index + 1}")
    }

    private fun autoSaveFile(game: Game, coreID: String) = File(coreFolder(coreID), "${game.fileName}.state")

    private fun read(file: File): ByteArray? = if (file.exists()) file.readBytes() else null

    private fun write(file: File, data: ByteArray) {
        file.parentFile?.mkdirs()
        file.writeBytes(data)
    }

    companion object {
        const val MAX_SLOTS = 4
    }
}
