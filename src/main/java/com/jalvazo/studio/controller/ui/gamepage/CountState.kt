package com.jalvazo.studio.controller.ui.gamepage

/**
 * Both counts start at zero until loadCounts emits measured values. A plain class, so each
 * loadCounts reaches the collectors even when the counts are the same as the last ones.
 */
class CountState(
    val countFiles: Int = 0,
    val countGames: Int = 0
)
