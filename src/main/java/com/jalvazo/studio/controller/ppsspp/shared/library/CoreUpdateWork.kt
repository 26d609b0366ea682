/*
 * Collects the distinct systems of all games in the database, resolves each to its configured
 * core, and hands the unique cores to CoreUpdater in one call, under the CORE_UPDATE name
 * PendingOperationsMonitor watches.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.swordfish.lemuroid.lib.core.CoreUpdater
import com.swordfish.lemuroid.lib.core.CoresSelection
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.flow.first

/**
 * Fetches the cores that the systems of the library's games are set to run on; built by
 * HiltWorkerFactory through CoreUpdateWork_AssistedFactory.
 */
@HiltWorker
class CoreUpdateWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val retrogradeDatabase: RetrogradeDatabase,
    private val coreUpdater: CoreUpdater,
    private val coresSelection: CoresSelection,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // first() takes the table's contents once instead of following later changes; an empty
        // library gives an empty core list.
        val systems = retrogradeDatabase.gameDao().selectAll().first().map { it.systemId }.distinct()
        // Systems set to the same core collapse into one entry, e.g. two systems on one coreID
        // yield a single download.
        val cores = systems.map { coresSelection.getCoreConfigForSystem(it) }.distinctBy { it.coreID }
        coreUpdater.downloadCores(applicationContext, cores)
        return Result.success()
    }

    companion object {
        /** Queues a core update after any one already queued; the id tells when it has run. */
        fun enqueueCoreUpdateWork(context: Context): UUID {
            val request = OneTimeWorkRequestBuilder<CoreUpdateWork>().build()
            // APPEND_OR_REPLACE starts a fresh chain instead of appending when the earlier request
            // failed or was cancelled, so one failure does not block later updates.
            WorkManager.getInstance(context).enqueueUniqueWork(
                PendingOperationsMonitor.Operation.CORE_UPDATE.uniqueWorkName,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
            return request.id
        }
    }
}
