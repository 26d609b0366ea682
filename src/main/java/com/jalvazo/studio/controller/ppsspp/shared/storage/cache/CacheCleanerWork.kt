/*
 * Walks the cache directory on the IO dispatcher, orders all files by modification time, and
 * deletes the oldest until the total fits the limit from the settings. GameLaunchTaskHandler
 * cancels it at game start and queues it again at game end.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Trims the app's cache folder to the size the settings allow, deleting the least recently used
 * files first; built by HiltWorkerFactory through CacheCleanerWork_AssistedFactory.
 */
@HiltWorker
class CacheCleanerWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val settingsManager: SettingsManager,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Files in subfolders count too, directories are left in place, and a file's last
        // modification stands in for its last use.
        val files = applicationContext.cacheDir.walkBottomUp().filter { it.isFile }.sortedBy { it.lastModified() }.toList()
        var size = files.sumOf { it.length() }
        val limit = settingsManager.cacheSizeBytes
        // Example: files of 40, 30 and 50 MB, oldest first, with a 60 MB limit: 120 drops to 80,
        // then to 50, and the newest file stays; an empty cache or one already within the limit
        // loses nothing.
        for (file in files) {
            if (size <= limit) break
            val length = file.length()
            // A file that cannot be deleted leaves the total unchanged, so the loop moves on to
            // the next newer file.
            if (file.delete()) size -= length
        }
        Result.success()
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "cache_cleaner_work"

        fun enqueueCleanCacheLRU(context: Context) {
            // REPLACE cancels any pending clean and queues a fresh one.
            WorkManager.getInstance(context).enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<CacheCleanerWork>().build(),
            )
        }

        fun cancelCleanCacheLRU(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
        }
    }
}
