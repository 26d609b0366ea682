/*
 * Starts library indexing in the background under the LIBRARY_INDEX name that
 * PendingOperationsMonitor watches.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

object LibraryIndexScheduler {

    /**
     * Queues one library scan as unique work; a scan asked for while another runs follows it, so
     * files added meanwhile are indexed too.
     */
    fun scheduleLibrarySync(applicationContext: Context) {
        // APPEND_OR_REPLACE replaces rather than follows a chain whose earlier scan failed or was
        // cancelled.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            PendingOperationsMonitor.Operation.LIBRARY_INDEX.uniqueWorkName,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<LibraryIndexWork>().build(),
        )
    }
}
