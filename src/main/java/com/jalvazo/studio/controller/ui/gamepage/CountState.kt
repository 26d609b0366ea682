package com.jalvazo.studio.controller.ui.gamepage

/**
 * Both counts start at zero until loadCounts emits measured values.
 */
data class CountState(
    val countFiles: Int = 0,
    val countGames: Int = 0
)
