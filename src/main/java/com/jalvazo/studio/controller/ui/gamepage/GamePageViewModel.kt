/*
 * Supplies the game page with the full game list from the database, combined with whether a
 * library operation is running, debounced and held in a StateFlow of GamePageUIState. Separately,
 * loadCounts measures the files in the game folder and the games in the database and emits them as
 * a CountState. LiveData flags from PendingOperationsMonitor report any pending operation and a
 * running directory scan. The state pipeline starts in init and runs for the life of
 * viewModelScope.
 */
package com.jalvazo.studio.controller.ui.gamepage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalvazo.studio.controller.ppsspp.shared.library.PendingOperationsMonitor
import com.jalvazo.studio.controller.ui.base.BaseViewModel
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GamePageViewModel @Inject constructor(
    appContext: Context,
    private val retrogradeDb: RetrogradeDatabase,
    private val directoriesManager: DirectoriesManager
) : BaseViewModel() {

    val displayProgress: LiveData<Boolean> =
        PendingOperationsMonitor(appContext).anyOperationInProgress()

    private val uiStates = MutableStateFlow(GamePageUIState())
    /**
     * Because this is backed by a StateFlow, a new collector first receives the current state,
     * which is the loading default until the pipeline emits for the first time.
     */
    val viewStates: Flow<GamePageUIState>
        get() {
            return uiStates
        }

    init {
        viewModelScope.launch {
            // combine emits only after both sources have produced a value, then again on each
            // change of either. debounce drops states that are replaced within 100 ms. flowOn runs
            // the query, combine and debounce on IO, while collect stays in viewModelScope.
            discoveryGames(retrogradeDb)
                .combine(indexingInProgress(appContext)) { discoveryGames, indexInProgress ->
                    buildViewState(discoveryGames, indexInProgress)
                }
                .debounce(DEBOUNCE_TIME)
                .flowOn(Dispatchers.IO)
                .collect { state -> uiStates.value = state }
        }
    }

    private val _countStateFlow = MutableStateFlow(
        CountState()
    )
    val countStateFlow: StateFlow<CountState> = _countStateFlow

    val dirScan: LiveData<Boolean> =
        PendingOperationsMonitor(appContext).isDirectoryScanInProgress()

    fun loadCounts() {
        viewModelScope.launch {
            val uri = Uri.fromFile(directoriesManager.getFolderGameDirectory())
            val countFiles = withContext(Dispatchers.IO) {
                countFilesInFolder(uri)
            }
            val countGames = withContext(Dispatchers.IO) {
                // first takes a single snapshot of the DAO stream, so this count is not kept up to
                // date afterwards.
                retrogradeDb.gameDao().countGames().first()
            }
            // Each CountState is a new value to the StateFlow, so unchanged counts still notify
            // collectors and a repeated import gets its result too.
            _countStateFlow.emit(CountState(countFiles, countGames))
        }
    }

    // count files in uri
    private fun countFilesInFolder(folderUri: Uri): Int {
        // Returns 0 when the URI has no path or when listFiles gives null, as for a missing
        // folder; subfolders are neither counted nor entered.
        val folderPath = folderUri.path ?: return 0
        val folder = File(folderPath)
        return folder.listFiles()?.count { it.isFile } ?: 0
    }

    private fun buildViewState(
        discoveryGames: List<Game>,
        indexInProgress: Boolean,
    ): GamePageUIState {
        return GamePageUIState(
            discoveryGames = discoveryGames,
            indexInProgress = indexInProgress,
            loading = false,
        )
    }

    private fun indexingInProgress(appContext: Context) =
        PendingOperationsMonitor(appContext).anyLibraryOperationInProgress().asFlow()

    private fun discoveryGames(retrogradeDb: RetrogradeDatabase) =
        retrogradeDb.gameDao().selectAll()

    companion object {
        const val DEBOUNCE_TIME = 100L
    }
}
