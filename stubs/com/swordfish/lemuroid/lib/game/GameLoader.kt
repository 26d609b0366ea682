// Stand-in for Lemuroid's GameLoader (com.swordfish.lemuroid, not served here): gathers what the
// engine needs to run a game (the core library of the game's system, the game file, the game's
// save memory and automatic state, the core's option values), reporting each step.
package com.swordfish.lemuroid.lib.game

import com.swordfish.lemuroid.lib.bios.BiosManager
import com.swordfish.lemuroid.lib.core.CoreVariable
import com.swordfish.lemuroid.lib.core.CoreVariablesManager
import com.swordfish.lemuroid.lib.core.SystemCoreConfig
import com.swordfish.lemuroid.lib.library.LemuroidLibrary
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.saves.SavesCoherencyEngine
import com.swordfish.lemuroid.lib.saves.SavesManager
import com.swordfish.lemuroid.lib.saves.StatesManager
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

enum class GameLoaderError { MISSING_CORE, LOAD_GAME }

class GameLoaderException(val error: GameLoaderError) : RuntimeException(error.name)

class GameLoader(
    private val lemuroidLibrary: LemuroidLibrary,
    private val statesManager: StatesManager,
    private val savesManager: SavesManager,
    private val coreVariablesManager: CoreVariablesManager,
    private val retrogradeDatabase: RetrogradeDatabase,
    private val savesCoherencyEngine: SavesCoherencyEngine,
    private val directoriesManager: DirectoriesManager,
    private val biosManager: BiosManager,
) {
    sealed class LoadingState {
        object LoadingCore : LoadingState()

        object LoadingGame : LoadingState()

        class Ready(val gameData: GameData) : LoadingState()
    }

    class GameData(
        val game: Game,
        val coreLibrary: File,
        val gameFile: File,
        val quickSaveData: ByteArray?,
        val saveRAMData: ByteArray?,
        val coreVariables: List<CoreVariable>,
    )

    /**
     * Fails with GameLoaderException: MISSING_CORE when the core is not in the cores folder,
     * LOAD_GAME when the game file cannot be read. With loadSave, the game's save memory and its
     * automatic state (unless the save memory is newer) are loaded too.
     */
    fun load(game: Game, loadSave: Boolean, systemCoreConfig: SystemCoreConfig): Flow<LoadingState> = flow {
        emit(LoadingState.LoadingCore)
        /**
         * No BIOS files are gathered and biosManager goes unused, unlike Lemuroid's loader, which
         * also hands the engine the BIOS files a core needs.
         */
        val coreLibrary = File(directoriesManager.coresDirectory, systemCoreConfig.libraryFileName)
        if (!coreLibrary.isFile) throw GameLoaderException(GameLoaderError.MISSING_CORE)

        emit(LoadingState.LoadingGame)
        val gameFile = runCatching { lemuroidLibrary.getGameRom(game) }.getOrNull()
        if (gameFile == null || !gameFile.canRead()) throw GameLoaderException(GameLoaderError.LOAD_GAME)

        val coreID = systemCoreConfig.coreID
        val saveRAMData = if (loadSave) savesManager.getSaveRAM(game) else null
        val quickSaveData =
            if (loadSave && !savesCoherencyEngine.shouldDiscardAutoSaveState(game, coreID)) {
                statesManager.getAutoSave(game, coreID)
            } else {
                null
            }
        val coreVariables = coreVariablesManager.getOptionsForCore(game.systemId, systemCoreConfig)
        emit(LoadingState.Ready(GameData(game, coreLibrary, gameFile, quickSaveData, saveRAMData, coreVariables)))
    }.flowOn(Dispatchers.IO)
}
