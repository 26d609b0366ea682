/*
 * Shared steps for the game tests. They put a game file and its core on disk and the game into the
 * Room library, launch the game screen as the library does, press on-screen buttons, and go
 * through the game menu and back. Activity starts are caught by Robolectric shadows and built by
 * hand. waitUntil lets the app's background threads finish while the main looper keeps running.
 * Every step reads the current test's application through app, which is why the tests reset
 * WorkManager before each run.
 */
package com.jalvazo.studio.controller.ppsspp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.feature.gamemenu.GameMenuActivity
import com.jalvazo.studio.controller.ppsspp.shared.game.BaseGameActivity
import com.jalvazo.studio.controller.ppsspp.shared.game.GameActivity
import com.swordfish.lemuroid.lib.core.CoresSelection
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

val app: MainApplication get() = ApplicationProvider.getApplicationContext()

/**
 * These are the default preferences file, package name plus _preferences. Core selection and core
 * options are read from it here.
 */
val preferences get() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * WorkManager lives once per process, Robolectric's Application once per test: without this, a
 * test's work would run in an earlier test's application (WorkManager keeps it in both fields).
 */
fun resetWorkManager() {
    // With both static fields cleared, the next WorkManager lookup must build a new instance on
    // the current application.
    listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }
}

/** Runs the main looper until condition holds; the app's work runs on background threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is fixed once. A condition that already holds returns at once and never checks
    // it.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // Past the deadline, check throws IllegalStateException, which fails the test with this
        // message.
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        // Twenty milliseconds of looper time runs main-thread posts from background work, and the
        // real 10 ms sleep gives those threads time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/**
 * Opens a separate connection to the library database by its name and closes it after block, even
 * when block throws. The suspend block runs under runBlocking on the calling thread.
 */
fun <T> withDatabase(block: suspend RetrogradeDatabase.() -> T): T =
    Room.databaseBuilder(app, RetrogradeDatabase::class.java, RetrogradeDatabase.DB_NAME).build().run {
        try {
            runBlocking { block() }
        } finally {
            close()
        }
    }

/** A PSP game in the game folder and the library, with (unless withCore is false) its core installed. */
fun installGame(fileName: String = "Patapon.iso", withCore: Boolean = true): Game {
    // The game sits in the folder the library reads from, so its fileUri is a file URI into that
    // folder.
    val file = File(DirectoriesManager(app).folderGameDirectory, fileName).apply { writeText("game data of $fileName") }
    if (withCore) coreFile().writeText("core")
    return withDatabase {
        // The title is the file name up to its first dot, so Patapon.iso becomes Patapon.
        gameDao().insert(
            listOf(Game(fileName = fileName, fileUri = Uri.fromFile(file).toString(), title = fileName.substringBefore('.'), systemId = "psp", coverFrontUrl = null, lastIndexedAt = 1L)),
        )
        // The row is read back by URI, so the returned Game is the stored row rather than the
        // object built above.
        gameDao().selectByFileUri(Uri.fromFile(file).toString())!!
    }
}

/**
 * The PSP core file is the library file of the core the preferences select, inside the cores
 * folder. installGame writes it, and CoreUpdateWorkTest expects the work to create it.
 */
fun coreFile() = File(DirectoriesManager(app).coresDirectory, CoresSelection(preferences).getCoreConfigForSystem("psp").libraryFileName)

/** Starts the game screen for game as the library does, and waits for the game to run. */
fun playGame(game: Game, loadState: Boolean = false): GameActivity {
    // The game starts from a plain host activity, so the intent it launches can be read from the
    // host's shadow.
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    BaseGameActivity.launchGame(host, CoresSelection(preferences).getCoreConfigForSystem(game.systemId), game, loadState)
    val activity = Robolectric.buildActivity(GameActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    // The game counts as running once the engine view exists and the progress view is no longer
    // shown.
    waitUntil { activity.retroGameView != null && !activity.findViewById<View>(R.id.progress).isShown }
    return activity
}

/** Presses and releases the on-screen button labelled label. */
fun touchButton(screen: GameActivity, label: String) {
    // single() fails unless exactly one view in the main container shows label.
    val button = ArrayList<View>().also {
        screen.findViewById<ViewGroup>(R.id.maincontainer).findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT)
    }.single()
    // A down at time 0 and an up 10 ms later at the same point make one press and release.
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** Opens the game menu with a long press on the game. */
fun openMenu(game: GameActivity): Pair<GameMenuActivity, Intent> {
    // The long press must be handled. The menu is started for a result, so its intent comes from
    // the started-for-result record.
    assertTrue(game.findViewById<View>(R.id.gamecontainer).performLongClick())
    val intent = shadowOf(game).nextStartedActivityForResult.intent
    return Robolectric.buildActivity(GameMenuActivity::class.java, intent).setup().get() to intent
}

/** Hands what the menu finished with back to the game screen. */
fun returnFromMenu(game: GameActivity, menu: GameMenuActivity, intent: Intent) {
    // The menu's result code and intent reach the game as if the menu had finished. Idling then
    // runs what the game posts in response.
    shadowOf(game).receiveResult(intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Quits the game from the game menu. */
fun quitGame(screen: GameActivity) {
    val (menu, intent) = openMenu(screen)
    clickText(menu, app.getString(R.string.game_menu_quit))
    returnFromMenu(screen, menu, intent)
    // The screen may finish only after background saving, so this waits rather than asserting at
    // once.
    waitUntil { screen.isFinishing }
}

/** Clicks the row of the screen that shows text, once it shows. */
fun clickText(activity: Activity, text: String) {
    var row: View? = null
    // Waiting covers rows that appear only after a background load.
    waitUntil {
        row = findText(activity.window.decorView, text)
        row != null
    }
    var clickable: View = row!!
    // The climb goes from the text view up to its first clickable ancestor, since rows take the
    // click on a container rather than on the label.
    while (!clickable.isClickable) clickable = clickable.parent as View
    assertTrue(clickable.performClick())
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A depth-first search in child order that returns the first TextView whose text equals text
 * exactly, whether or not it is shown.
 */
fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
