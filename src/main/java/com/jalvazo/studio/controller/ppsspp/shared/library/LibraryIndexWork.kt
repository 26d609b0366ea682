/*
 * Runs one full library index per request queued by LibraryIndexScheduler.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.swordfish.lemuroid.lib.library.LemuroidLibrary
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Indexes the game library in the background; built by HiltWorkerFactory through
 * LibraryIndexWork_AssistedFactory.
 */
@HiltWorker
class LibraryIndexWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val lemuroidLibrary: LemuroidLibrary,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Success is reported whenever indexLibrary returns; an exception it throws propagates out
        // of doWork instead.
        lemuroidLibrary.indexLibrary()
        return Result.success()
    }
}
