/*
 * Resolves the core for a game's system off the main thread, stops competing background work, then
 * opens the game screen from the main thread.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import android.app.Activity
import com.jalvazo.studio.controller.ppsspp.shared.main.GameLaunchTaskHandler
import com.swordfish.lemuroid.lib.core.CoresSelection
import com.swordfish.lemuroid.lib.library.db.entity.Game
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts the game screen for a game, on the core its system is set to run on. The game screen
 * reports back to activity under BaseGameActivity.REQUEST_PLAY_GAME.
 */
class GameLauncher(
    private val coresSelection: CoresSelection,
    private val gameLaunchTaskHandler: GameLaunchTaskHandler,
) {
    @OptIn(DelicateCoroutinesApi::class)
    fun launchGameAsync(activity: Activity, game: Game, loadState: Boolean) {
        // GlobalScope lets the launch finish even if the calling screen goes away during the core
        // lookup; the work cancellation always runs before the game screen starts.
        GlobalScope.launch(Dispatchers.Main) {
            val systemCoreConfig = withContext(Dispatchers.IO) { coresSelection.getCoreConfigForSystem(game.systemId) }
            gameLaunchTaskHandler.handleGameStart(activity.applicationContext)
            BaseGameActivity.launchGame(activity, systemCoreConfig, game, loadState)
        }
    }
}
