/*
 * Runs one save sync through SaveSyncManager, passing the cores whose states the settings mark for
 * syncing. GameLaunchTaskHandler cancels it when a game starts and queues it again when the game
 * ends, under the SAVES_SYNC name PendingOperationsMonitor watches.
 */
package com.jalvazo.studio.controller.ppsspp.shared.savesync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import com.jalvazo.studio.controller.ppsspp.shared.library.PendingOperationsMonitor
import com.swordfish.lemuroid.lib.savesync.SaveSyncManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * Syncs saves (and the states of the cores chosen in the settings) with the cloud when save sync
 * is configured; built by HiltWorkerFactory through SaveSyncWork_AssistedFactory.
 */
@HiltWorker
class SaveSyncWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val saveSyncManager: SaveSyncManager,
    private val settingsManager: SettingsManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // An unconfigured sync reports success, so the work ends without a failure.
        if (!saveSyncManager.isConfigured()) {
            Timber.i("Save sync is not configured, nothing to sync")
            return Result.success()
        }
        // Any thrown error is logged and reported as failure, not retry, so WorkManager does not
        // run it again by itself.
        return runCatching { saveSyncManager.sync(settingsManager.syncStatesCores) }
            .fold(onSuccess = { Result.success() }, onFailure = { Timber.e(it, "Save sync failed"); Result.failure() })
    }

    companion object {
        fun enqueueAutoWork(context: Context) {
            // REPLACE cancels a sync still queued or running and starts a new one.
            WorkManager.getInstance(context).enqueueUniqueWork(
                PendingOperationsMonitor.Operation.SAVES_SYNC.uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SaveSyncWork>().build(),
            )
        }

        fun cancelAutoWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(PendingOperationsMonitor.Operation.SAVES_SYNC.uniqueWorkName)
        }
    }
}
