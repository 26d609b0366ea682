/*
 * Routes a game tap to GameLauncher, using the screen last registered through set() as both the
 * busy check and the activity the launch runs from. The third launch argument is always true here.
 */
package com.jalvazo.studio.controller.ppsspp.shared

import com.jalvazo.studio.controller.ppsspp.feature.shortcuts.ShortcutsGenerator
import com.jalvazo.studio.controller.ppsspp.shared.game.GameLauncher
import com.jalvazo.studio.controller.ppsspp.shared.main.BusyActivity
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game

/**
 * What a tap on a game does. The screen showing the games registers itself with set() before any
 * tap; while it is busy (library work in progress) a tap starts nothing.
 */
class GameInteractor(
    private val retrogradeDb: RetrogradeDatabase,
    private val shortcutsGenerator: ShortcutsGenerator,
    private val gameLauncher: GameLauncher,
) {
    /**
     * lateinit, so calling onGamePlay() before set() throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: BusyActivity

    fun set(activity: BusyActivity) {
        // A later call replaces the earlier screen; only the most recent one is used.
        this.activity = activity
    }

    fun onGamePlay(game: Game) {
        if (activity.isBusy()) return
        gameLauncher.launchGameAsync(activity.activity(), game, true)
    }
}
