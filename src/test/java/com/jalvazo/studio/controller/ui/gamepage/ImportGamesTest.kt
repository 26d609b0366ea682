/*
 * Checks importing picked documents: files are copied into the game folder, the sources are
 * deleted through the provider, the library is rescanned and the result is counted. It also covers
 * pressing back during a copy and copies that fail. A provider defined here answers name queries
 * with the document id and records delete calls in a shared list, while each document's bytes come
 * from streams registered on the shadow content resolver. The first test walks the whole chain:
 * library, import screen, confirm dialog, picker launcher, a multi-URI open-document result, then
 * the library's result dialog and grid. The second test uses latches to hold one copy mid-read so
 * that back can be pressed while it runs.
 */
package com.jalvazo.studio.controller.ui.gamepage

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalvazo.studio.controller.MainApplication
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexScheduler
import com.jalvazo.studio.controller.ppsspp.shared.settings.StorageFrameworkPickerLauncher
import com.jalvazo.studio.controller.ui.import_game.ImportGameActivity
import com.jalvazo.studio.controller.utils.dialog.ConfirmDialog
import com.jalvazo.studio.controller.utils.dialog.ResultImportGameDialog
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import fxc.dev.StartupTestRunner
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J27: picked files are copied into the game folder, indexed, and the result is counted. */
@RunWith(StartupTestRunner::class)
class ImportGamesTest {

    @Test
    fun importedFilesAreIndexedAndCounted() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // URIs built with AUTHORITY now resolve to PickedDocuments; deleted is shared, so it is
        // emptied at the start of each test.
        Robolectric.setupContentProvider(PickedDocuments::class.java, AUTHORITY)
        PickedDocuments.deleted.clear()
        // Two game files and two other files, each with its own registered stream.
        val picked = listOf("Patapon.iso", "Daxter.cso", "readme.txt", "cover.jpg").map { document(it) }

        val library = Robolectric.buildActivity(GamePageActivity::class.java).setup().get()
        click(library, R.id.btnImport)
        val importIntent = nextStarted(library)
        assertEquals(ImportGameActivity::class.java.name, importIntent.component!!.className)

        // The first import asks to confirm that imported files are deleted.
        val import = Robolectric.buildActivity(ImportGameActivity::class.java, importIntent).setup().get()
        click(import, R.id.cvAddGame)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        // Confirming the deletion notice ends the import screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(import).resultCode)

        // Feeding that OK result back to the library makes it start the picker launcher.
        shadowOf(library).receiveResult(importIntent, Activity.RESULT_OK, null)
        val pickerIntent = nextStarted(library)
        val picker = Robolectric.buildActivity(StorageFrameworkPickerLauncher::class.java, pickerIntent).setup().get()
        // The launcher immediately asks for ACTION_OPEN_DOCUMENT for a result.
        val openDocument = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, openDocument.action)
        val result = Intent().apply {
            // The four URIs travel as ClipData, the first through the constructor and the rest as
            // added items, the way a multi-select result does.
            clipData = ClipData.newRawUri(null, picked[0]).apply { picked.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        shadowOf(picker).receiveResult(openDocument, Activity.RESULT_OK, result)
        // The copy runs off the main thread, so the wait continues until the launcher finishes.
        waitUntil { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        val folder = DirectoriesManager(app).folderGameDirectory
        // All four files are copied under their display names, including the two non-games, and
        // every source is deleted afterwards.
        assertEquals(setOf("Patapon.iso", "Daxter.cso", "readme.txt", "cover.jpg"), folder.list()!!.toSet())
        assertEquals(picked.toSet(), PickedDocuments.deleted.toSet())

        shadowOf(library).receiveResult(pickerIntent, Activity.RESULT_OK, null)
        waitUntil { ShadowDialog.getLatestDialog() is ResultImportGameDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // Of the four copied files, 2 are reported as added and 2 as not added.
        assertEquals(app.getString(R.string.games_have_been_added, 2), text(dialog, R.id.tvGameImportSuccess))
        assertEquals(app.getString(R.string.games_couldn_t_be_added_due_to_some_errors, 2), text(dialog, R.id.tvGameImportError))
        waitUntil { library.findViewById<RecyclerView>(R.id.rvGames).adapter!!.itemCount == 2 }

        // The files removed and the folder scanned again: the grid empties with the library.
        folder.listFiles()!!.forEach { it.delete() }
        // Scheduling a sync re-indexes the now-empty folder; the grid empties and the empty view
        // shows.
        LibraryIndexScheduler.scheduleLibrarySync(app)
        waitUntil { library.findViewById<android.view.View>(R.id.scrollViewEmpty).isShown }
        waitUntil { library.findViewById<RecyclerView>(R.id.rvGames).adapter!!.itemCount == 0 }
    }

    @Test
    fun backDuringTheCopyAsksAndAFailedCopyLeavesNoFileAndKeepsTheSource() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        Robolectric.setupContentProvider(PickedDocuments::class.java, AUTHORITY)
        PickedDocuments.deleted.clear()
        val resolver = shadowOf(app.contentResolver)
        // copying opens when the copy first reads the slow stream; release lets that read return.
        val copying = CountDownLatch(1)
        val release = CountDownLatch(1)
        val slow = DocumentsContract.buildDocumentUri(AUTHORITY, "Patapon.iso")
        // The first read blocks until release, then reports end of stream, so this copy finishes
        // as an empty file.
        resolver.registerInputStream(slow, object : InputStream() {
            override fun read(): Int {
                copying.countDown()
                release.await(10, TimeUnit.SECONDS)
                return -1
            }
        })
        // The provider fails partway through this file, and has no stream at all for the third.
        val broken = DocumentsContract.buildDocumentUri(AUTHORITY, "Daxter.cso")
        resolver.registerInputStream(broken, object : InputStream() {
            var sent = 0
            // Returns 1 for each of the first four reads and throws on the fifth, so the copy
            // fails partway.
            override fun read(): Int = if (sent++ < 4) 1 else throw IOException("provider gone")
        })
        val noStream = DocumentsContract.buildDocumentUri(AUTHORITY, "Loco.iso")

        val picker = Robolectric.buildActivity(StorageFrameworkPickerLauncher::class.java).setup().get()
        val openDocument = shadowOf(picker).nextStartedActivityForResult.intent
        val result = Intent().apply {
            clipData = ClipData.newRawUri(null, slow).apply { addItem(ClipData.Item(broken)); addItem(ClipData.Item(noStream)) }
        }
        shadowOf(picker).receiveResult(openDocument, Activity.RESULT_OK, result)
        // Waits until the copy is inside the slow read, so the back press lands while the copy
        // runs.
        assertTrue(copying.await(10, TimeUnit.SECONDS))
        picker.onBackPressedDispatcher.onBackPressed()
        // During the copy, back asks for confirmation instead of finishing.
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog && ShadowDialog.getLatestDialog().isShowing)
        assertFalse(picker.isFinishing)

        // Releasing the slow read lets the launcher go on to the broken file and the one with no
        // stream.
        release.countDown()
        waitUntil { picker.isFinishing }
        // Only the slow file remains; the failed copies leave no partial file behind.
        assertEquals(listOf("Patapon.iso"), DirectoriesManager(app).folderGameDirectory.list()!!.toList())
        // Only the source that was copied successfully is deleted; the sources of failed copies
        // are kept.
        assertEquals(listOf(slow), PickedDocuments.deleted)
    }

    private fun click(activity: Activity, id: Int) = click(activity.findViewById(id))

    /**
     * Idles past the debounce window before the click and runs only the tasks already due after
     * it.
     */
    private fun click(view: android.view.View) {
        // onSingleClick ignores taps within 600 ms of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round advances the looper 500 ms and takes the next started intent, until one appears
     * or waitUntil's deadline fails the check.
     */
    private fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            intent = shadowOf(activity).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    /**
     * Registers a stream containing "data of " followed by the name, keyed by the document URI
     * built from that name.
     */
    private fun document(name: String): Uri {
        val uri = DocumentsContract.buildDocumentUri(AUTHORITY, name)
        val resolver = ApplicationProvider.getApplicationContext<MainApplication>().contentResolver
        shadowOf(resolver).registerInputStream(uri, ByteArrayInputStream("data of $name".toByteArray()))
        return uri
    }

    /** The documents the user picks, named by their document id (their data is registered above). */
    class PickedDocuments : ContentProvider() {
        override fun onCreate() = true

        /**
         * Returns a single row whose display name is the document id, so each copy is named after
         * its id.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(DocumentsContract.getDocumentId(uri))) }

        /**
         * Deletions through the documents framework arrive here with the URI in the extras; only
         * the delete method is recorded.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            val uri = extras!!.getParcelable(DocumentsContract.EXTRA_URI, Uri::class.java)!!
            if (method == "android:deleteDocument") deleted += uri
            return null
        }

        /**
         * The content comes from streams registered on the resolver, not from this provider.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /**
             * Shared by all provider instances and emptied at the start of each test.
             */
            val deleted = mutableListOf<Uri>()
        }
    }

    companion object {
        /**
         * The authority under which PickedDocuments is registered and document URIs are built.
         */
        private const val AUTHORITY = "com.jalvazo.studio.controller.test.documents"
    }
}
