/*
 * Covers three paths from the library to the game. A tap starts the game only when no library work
 * is pending; the game takes touches, and its result is recorded in the library. A quit saves the
 * state, which the next start with loadState resumes. A deleted game file ends the game screen
 * with RESULT_ERROR, and the library shows the load error in a dialog.
 */
package com.jalvazo.studio.controller.ppsspp.shared.game

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.app
import com.jalvazo.studio.controller.ppsspp.installGame
import com.jalvazo.studio.controller.ppsspp.playGame
import com.jalvazo.studio.controller.ppsspp.quitGame
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexWork
import com.jalvazo.studio.controller.ppsspp.shared.library.PendingOperationsMonitor
import com.jalvazo.studio.controller.ppsspp.touchButton
import com.jalvazo.studio.controller.ppsspp.waitUntil
import com.jalvazo.studio.controller.ppsspp.withDatabase
import com.jalvazo.studio.controller.ui.gamepage.GamePageActivity
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import fxc.dev.StartupTestRunner
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** J29: a game tapped in the library runs on the game screen, and its end is recorded. */
@RunWith(StartupTestRunner::class)
class PlayGameTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun aTappedGameIsPlayedAndRecordedAsPlayed() {
        val game = installGame()
        val library = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        val grid = library.findViewById<RecyclerView>(R.id.rvGames)
        // Waits until the installed game shows up as the grid's only item.
        waitUntil { grid.adapter!!.itemCount == 1 }
        // Laying out the grid by hand gives it a child view to tap.
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)

        // While library work is pending, a tap starts nothing.
        val workManager = WorkManager.getInstance(app)
        val pending = PendingOperationsMonitor.Operation.LIBRARY_INDEX.uniqueWorkName
        // The one-hour delay keeps the index work enqueued for the whole check. REPLACE swaps out
        // any earlier work under that name.
        workManager.enqueueUniqueWork(
            pending,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<LibraryIndexWork>().setInitialDelay(1, TimeUnit.HOURS).build(),
        )
        waitUntil { library.isBusy() }
        tap(grid.getChildAt(0))
        // No started-for-result intent means the tap launched nothing.
        assertNull(shadowOf(library).nextStartedActivityForResult)

        // Cancelling the pending work clears the busy state, and the same tap then starts the
        // game.
        workManager.cancelUniqueWork(pending)
        waitUntil { !library.isBusy() }
        tap(grid.getChildAt(0))
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(library).nextStartedActivityForResult
            started != null
        }
        assertEquals(GameActivity::class.java.name, started!!.intent.component!!.className)
        // The game is started for a result, with the request code the library later checks.
        assertEquals(BaseGameActivity.REQUEST_PLAY_GAME, started!!.requestCode)

        // The game runs, taking touch input, until quit from the game menu.
        val screen = Robolectric.buildActivity(GameActivity::class.java, started!!.intent).setup().get()
        waitUntil { screen.retroGameView != null && !screen.findViewById<View>(R.id.progress).isShown }
        val engine = screen.retroGameView!!
        val before = engine.serializeState()
        touchButton(screen, "✕")
        // Changed engine bytes show the touch reached the engine.
        assertFalse(before.contentEquals(engine.serializeState()))

        quitGame(screen)
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result names the played game, equal to the row installGame stored.
        assertEquals(game, IntentCompat.getSerializableExtra(result, BaseGameActivity.PLAY_GAME_RESULT_GAME, Game::class.java))
        // Quitting wrote the game's save RAM to the saves folder, named Patapon.srm for
        // Patapon.iso.
        assertTrue(File(DirectoriesManager(app).savesDirectory, "Patapon.srm").isFile)

        // Handing the result back lets the library set lastPlayedAt. That happens off the main
        // thread, so the test polls the database.
        shadowOf(library).receiveResult(started!!.intent, shadowOf(screen).resultCode, result)
        waitUntil { withDatabase { gameDao().selectByFileUri(game.fileUri)!!.lastPlayedAt } != null }
    }

    @Test
    fun quittingSavesTheGameAndTheNextPlayResumesIt() {
        val game = installGame()
        // Both plays pass loadState, so the second start loads what the first quit saved.
        val first = playGame(game, loadState = true)
        touchButton(first, "△")
        val left = first.retroGameView!!.serializeState()
        quitGame(first)

        assertArrayEquals(left, playGame(game, loadState = true).retroGameView!!.serializeState())
    }

    @Test
    fun aGameThatCannotBeLoadedEndsWithTheReasonShownInTheLibrary() {
        val game = installGame()
        // Removing the game file makes the load fail.
        File(Uri.parse(game.fileUri).path!!).delete()
        val library = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        // Starting through gameInteractor needs no grid layout or tap.
        library.gameInteractor.onGamePlay(game)
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(library).nextStartedActivityForResult
            started != null
        }

        val screen = Robolectric.buildActivity(GameActivity::class.java, started!!.intent).setup().get()
        // The screen finishes on its own, with RESULT_ERROR.
        waitUntil { screen.isFinishing }
        assertEquals(BaseGameActivity.RESULT_ERROR, shadowOf(screen).resultCode)
        shadowOf(library).receiveResult(started!!.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The dialog appears only after the library gets the error result.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            app.getString(R.string.game_loader_error_load_game),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString(),
        )
    }

    private fun tap(view: View) {
        // onSingleClick ignores taps within 600 ms of the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // performClick must report that a listener handled the tap. Idling afterwards runs what
        // the click posted.
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
