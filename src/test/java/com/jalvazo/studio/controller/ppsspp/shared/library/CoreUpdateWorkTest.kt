/*
 * Installs a game without its core and plays it. playGame waits for the engine view and for the
 * progress view to hide, which covers the core fetch. After that wait, both the core file and the
 * engine view must exist.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library

import com.jalvazo.studio.controller.ppsspp.coreFile
import com.jalvazo.studio.controller.ppsspp.installGame
import com.jalvazo.studio.controller.ppsspp.playGame
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import fxc.dev.StartupTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J32: a game whose core is missing runs once CoreUpdateWork has put the core in the cores folder. */
@RunWith(StartupTestRunner::class)
class CoreUpdateWorkTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun theMissingCoreIsFetchedBeforeTheGameRuns() {
        // withCore = false leaves the cores folder without the PSP core file.
        val game = installGame(withCore = false)
        assertFalse(coreFile().exists())

        val screen = playGame(game)

        assertTrue(coreFile().isFile)
        assertTrue(screen.retroGameView != null)
    }
}
