/*
 * Imports files the user picks through the system document picker into the game folder, showing a
 * progress bar while it copies. init opens the picker once and sets up a back-press confirmation.
 * onActivityResult collects the picked URIs and copies each one through copyFileToFolder on the IO
 * dispatcher. When copying ends, the activity always finishes with RESULT_OK. Any dialog still
 * showing is dismissed before the activity closes.
 */
package com.jalvazo.studio.controller.ppsspp.shared.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.databinding.ActivityLoadingBinding
import com.jalvazo.studio.controller.ppsspp.shared.library.LibraryIndexScheduler
import com.jalvazo.studio.controller.ui.gamepage.GamePageViewModel
import com.jalvazo.studio.controller.utils.AppPref
import com.jalvazo.studio.controller.utils.android.displayErrorDialog
import com.jalvazo.studio.controller.utils.dialog.ConfirmDialog
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.io.copyTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class StorageFrameworkPickerLauncher :
    Hilt_StorageFrameworkPickerLauncher<ActivityLoadingBinding, GamePageViewModel>() {

    override val viewModel: GamePageViewModel by viewModels()

    @Inject
    lateinit var directoriesManager: DirectoriesManager

    override fun init(savedInstanceState: Bundle?) {
        // The picker opens only on a fresh start, so a recreated activity waits for the pending
        // result instead of opening a second picker.
        if (savedInstanceState == null) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            // Devices with no app that handles ACTION_OPEN_DOCUMENT throw here, so an error dialog
            // naming the internal ROMs directory is shown instead.
            try {
                startActivityForResult(intent, REQUEST_CODE_PICK_FILES)
            } catch (e: Exception) {
                showStorageAccessFrameworkNotSupportedDialog()
            }
        }
        handleOnBack()
    }

    /**
     * Created lazily on the first back press and reused for every later one.
     */
    private var confirmDialog: ConfirmDialog? = null
    private fun handleOnBack() {
        // Enabled from the start, so back while the picked files are copied asks before leaving.
        onBackPressedDispatcher.addCallback(this) {
            if (confirmDialog == null) {
                confirmDialog = ConfirmDialog(
                    this@StorageFrameworkPickerLauncher,
                    getString(R.string.are_you_sure_you_want_to_exit),
                    getString(R.string.exiting_now_may_interrupt_the_ongoing_process_do_you_really_want_to_leave),
                    getString(R.string.exit),
                    getString(R.string.cancel)
                ).also { dialog ->
                    dialog.setOnClickExitListener {
                        finishActivityResult()
                    }
                }
            }
            confirmDialog?.show()
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater): ActivityLoadingBinding {
        return ActivityLoadingBinding.inflate(inflater)
    }

    private fun showStorageAccessFrameworkNotSupportedDialog() {
        displayErrorDialog(
            getString(
                R.string.dialog_saf_not_found,
                directoriesManager.internalRomsDirectory
            ), getString(R.string.ok)
        ) {
            // Leaves without setting a result, because no file was picked.
            finish()
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code finishes the activity without a result.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_FILES) {
            // A multi-select result carries its URIs in clipData, while a single pick uses data;
            // if neither is present, the activity finishes.
            val uris = if (data?.clipData != null) {
                val clipData = data.clipData ?: return finish()
                (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
            } else {
                data?.data?.let { listOf(it) } ?: return finish()
            }

            if (uris.isEmpty()) {
                finish()
                return
            }
            lifecycleScope.launch {
                // One extra step is counted so the bar is not empty before the first copy. For
                // example, 3 files give max 4 and start at 1, then 2, 3 and 4 as each file
                // finishes.
                binding.progressBar.max = uris.size + 1
                binding.progressBar.progress = 1

                // Copy each picked file on the IO dispatcher, advancing the progress bar per file
                try {
                    uris.asFlow()
                        .onEach { uri ->
                            copyFileToFolder(uri)
                            try {
                                // indexOf finds the first match, so a URI picked twice reports the
                                // same step both times.
                                binding.progressBar.progress = uris.indexOf(uri) + 2
                            } catch (_: Exception) {
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .catch { e -> Timber.e(e, "Error copying files") }
                        .collect()
                } catch (e: Exception) {
                    Timber.e(e, "Error copying files")
                }
                // Runs even after a copy error, so the caller always gets RESULT_OK once the loop
                // ends.
                finishActivityResult()
            }
        } else {
            finish()
        }
    }

    /**
     * Copies one document into folderGameDirectory, skipping it if a file with that name already
     * exists. The source is deleted only when the deleteFileGame preference is on and the copy
     * succeeded.
     */
    fun copyFileToFolder(sourceUri: Uri) {
        // File(it).name keeps only the last path segment, so "dir/game.iso" becomes "game.iso".
        // Empty names, ".", ".." and a failed lookup all fall back to "copied_file".
        val fileName = getFileNameFromUri(sourceUri)
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "copied_file"
        val destinationFolder = directoriesManager.folderGameDirectory
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }

        val destinationFile = File(destinationFolder, fileName)
        // Resolving links and relative parts must leave the file directly inside the destination
        // folder; any other result is rejected.
        if (destinationFile.canonicalFile.parentFile != destinationFolder.canonicalFile) {
            Timber.e("copyFileToFolder: Invalid file name %s", fileName)
            return
        }
        // An existing file is neither overwritten nor counted as a copy, so the source is not
        // deleted either.
        if (destinationFile.exists()) return

        try {
            // With no stream nothing is copied, so the source is kept.
            contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                destinationFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: return
        } catch (e: Exception) {
            Timber.e(e, "copyFileToFolder: Failed to copy and delete")
            // The partial copy goes, so a later import copies the file again; returning here keeps
            // the source document when the copy fails.
            destinationFile.delete()
            return
        }
        try {
            // The source is deleted only after a stream was copied without an exception.
            if (AppPref.deleteFileGame) {
                DocumentsContract.deleteDocument(contentResolver, sourceUri)
            }
        } catch (e: Exception) {
            Timber.e(e, "copyFileToFolder: Failed to copy and delete")
        }
    }

    /**
     * Returns null when the query fails, returns no rows, or lacks a display-name column.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        return contentResolver.query(uri, null, null, null, null)?.use {
            val nameIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            if (it.moveToFirst() && nameIndex >= 0) {
                it.getString(nameIndex)
            } else {
                null
            }
        }
    }

    private fun startLibraryIndexWork() {
        // Uses the application context so the scheduled work does not hold a reference to this
        // activity.
        LibraryIndexScheduler.scheduleLibrarySync(applicationContext)
    }

    private fun finishActivityResult() {
        // Dismissing first keeps the confirmation dialog from outliving the finished activity.
        confirmDialog?.safeDismiss()
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Must match the check in onActivityResult, or picked files are ignored.
         */
        private const val REQUEST_CODE_PICK_FILES = 1

        /**
         * Builds an explicit intent for this activity. The passed activity serves only as the
         * context.
         */
        fun pickFile(
            activity: Activity
        ): Intent {
            return Intent(activity, StorageFrameworkPickerLauncher::class.java)
        }
    }
}
