/*
 * Checks that the library screen shows the games stored in its database in a grid, or its empty
 * view when there are none. It also defines waitUntil, which the import checks in this package use
 * as well. The first test writes rows through its own Room instance under the app's database name
 * before the activity opens, then waits for the adapter to catch up. waitUntil alternates looper
 * idles with short sleeps because the results come from background threads.
 */
package com.jalvazo.studio.controller.ui.gamepage

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.R
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import fxc.dev.StartupTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J26: the library screen lists the games of the database, or shows its empty view. */
@RunWith(StartupTestRunner::class)
class GamePageActivityTest {

    @Test
    fun showsTheGamesOfTheLibraryInAThreeColumnGrid() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Two rows written before the screen opens the library database.
        Room.databaseBuilder(app, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build().run {
            runBlocking {
                gameDao().insert(listOf(game("Wipeout Pure", "wipeout.iso"), game("Loco Roco", "locoroco.cso")))
            }
            close()
        }

        val activity = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rvGames)
        // The wait has to come before layout: the adapter fills only after the database query
        // posts back.
        waitUntil { grid.adapter!!.itemCount == 2 }
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)

        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val titles = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvGame).text.toString() }
        // The grid lists Loco Roco first even though it was inserted second.
        assertEquals(listOf("Loco Roco", "Wipeout Pure"), titles)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scrollViewEmpty).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivAdd).visibility)
    }

    @Test
    fun showsTheEmptyViewWithoutGames() {
        val activity = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        // No rows are written, so only the empty view should appear, along with the import button.
        waitUntil { activity.findViewById<View>(R.id.scrollViewEmpty).isShown }

        assertFalse(activity.findViewById<View>(R.id.ivAdd).isShown)
        assertFalse(activity.findViewById<View>(R.id.progressBar).isShown)
        assertTrue(activity.findViewById<View>(R.id.btnImport).isShown)
    }

    /**
     * Builds a psp game row with a file URI under one fixed folder, no cover and an index time of
     * 1.
     */
    private fun game(title: String, fileName: String) = Game(
        fileName = fileName,
        fileUri = "file:///games/$fileName",
        title = title,
        systemId = "psp",
        coverFrontUrl = null,
        lastIndexedAt = 1L,
    )
}

/**
 * Runs the main looper until condition holds: the library's database, WorkManager and the
 * screens' flows work on background threads and post their results to the main thread.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline uses wall-clock time rather than looper time, because the background threads
    // run in real time.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once; past the deadline, this fails with the message.
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post their results between idles.
        Thread.sleep(20)
    }
}
