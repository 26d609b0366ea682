/*
 * Game page screen state; the defaults mean loading, with no games and no indexing.
 */
package com.jalvazo.studio.controller.ui.gamepage

import com.swordfish.lemuroid.lib.library.db.entity.Game

data class GamePageUIState(
    val discoveryGames: List<Game> = listOf(),
    val indexInProgress: Boolean = false,
    val loading: Boolean = true,
)
