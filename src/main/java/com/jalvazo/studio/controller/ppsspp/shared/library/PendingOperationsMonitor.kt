/*
 * Turns WorkManager's work infos for chosen unique work names into one LiveData flag per group of
 * operations.
 */
package com.jalvazo.studio.controller.ppsspp.shared.library

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.work.WorkManager
import androidx.work.WorkQuery

/**
 * Follows the app's background work through WorkManager. An operation counts as in progress from
 * the moment it is enqueued until it has finished, so a scan that has not started yet already
 * reads as in progress.
 */
class PendingOperationsMonitor(private val appContext: Context) {

    /**
     * Each name must match the one its enqueuing code uses, or that operation is never seen here.
     */
    enum class Operation(val uniqueWorkName: String) {
        LIBRARY_INDEX("library_index_work"),
        CORE_UPDATE("core_update_work"),
        SAVES_SYNC("saves_sync_work"),
    }

    fun anyOperationInProgress(): LiveData<Boolean> = operationsInProgress(*Operation.values())

    fun anyLibraryOperationInProgress(): LiveData<Boolean> =
        operationsInProgress(Operation.LIBRARY_INDEX, Operation.CORE_UPDATE)

    fun isDirectoryScanInProgress(): LiveData<Boolean> = operationsInProgress(Operation.LIBRARY_INDEX)

    /**
     * Any info in ENQUEUED, BLOCKED or RUNNING makes the flag true; no infos, or only SUCCEEDED,
     * FAILED and CANCELLED ones, make it false. distinctUntilChanged keeps repeated equal values
     * from reaching observers.
     */
    private fun operationsInProgress(vararg operations: Operation): LiveData<Boolean> =
        WorkManager.getInstance(appContext)
            .getWorkInfosLiveData(WorkQuery.fromUniqueWorkNames(operations.map { it.uniqueWorkName }))
            .map { infos -> infos.any { !it.state.isFinished } }
            .distinctUntilChanged()
}
