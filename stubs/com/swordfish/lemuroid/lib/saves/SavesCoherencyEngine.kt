// Stand-in for Lemuroid's SavesCoherencyEngine (com.swordfish.lemuroid, not served here): an
// automatic state holds the save memory of its time, so loading it over a save memory written
// later (by other means than quitting that session) would lose the newer save.
package com.swordfish.lemuroid.lib.saves

import com.swordfish.lemuroid.lib.library.db.entity.Game

class SavesCoherencyEngine(
    private val savesManager: SavesManager,
    private val statesManager: StatesManager,
) {
    fun shouldDiscardAutoSaveState(game: Game, coreID: String): Boolean {
        val autoSave = statesManager.getAutoSaveInfo(game, coreID)
        val saveRAM = savesManager.getSaveRAMInfo(game)
        return autoSave.exists && saveRAM.exists && saveRAM.date > autoSave.date + TOLERANCE_MS
    }

    companion object {
        // Quitting writes both files within moments of each other.
        private const val TOLERANCE_MS = 30_000L
    }
}
