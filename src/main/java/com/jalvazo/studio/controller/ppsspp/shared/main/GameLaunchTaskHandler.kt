/*
 * Brackets a game session. GameLauncher calls handleGameStart before the game screen opens,
 * cancelling save sync and cache cleaning; handleGameFinish, given the game screen's result,
 * queues both again and then acts on the result code.
 */
package com.jalvazo.studio.controller.ppsspp.shared.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalvazo.studio.controller.ppsspp.shared.game.BaseGameActivity
import com.jalvazo.studio.controller.ppsspp.shared.savesync.SaveSyncWork
import com.jalvazo.studio.controller.ppsspp.shared.storage.cache.CacheCleanerWork
import com.swordfish.lemuroid.lib.library.db.RetrogradeDatabase
import com.swordfish.lemuroid.lib.library.db.entity.Game
import fxc.dev.common.utils.inAppReview.showInAppReview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What goes with playing a game: background work that would compete with the game is stopped
 * when it starts and queued again when it ends, and the game's end is recorded.
 */
class GameLaunchTaskHandler(private val retrogradeDb: RetrogradeDatabase) {

    /**
     * cancelUniqueWork returns without waiting for a running worker to stop.
     */
    fun handleGameStart(context: Context) {
        SaveSyncWork.cancelAutoWork(context)
        CacheCleanerWork.cancelCleanCacheLRU(context)
    }

    /**
     * Takes the game screen's result: a game played to its end is recorded as played now (and,
     * with enableRatingFlow, the user is asked for a review); a game that failed shows why.
     */
    suspend fun handleGameFinish(enableRatingFlow: Boolean, activity: Activity, resultCode: Int, data: Intent?) {
        // Rescheduling comes first so it happens for every result code, including a cancelled game
        // or one of the early returns below.
        rescheduleBackgroundWork(activity.applicationContext)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Without the intent or its serialized game nothing is recorded and no review is
                // asked for.
                val game = data?.let {
                    IntentCompat.getSerializableExtra(it, BaseGameActivity.PLAY_GAME_RESULT_GAME, Game::class.java)
                } ?: return
                withContext(Dispatchers.IO) {
                    // The copy carries the current time in milliseconds; the write runs on the IO
                    // dispatcher, and the review prompt waits until it completes.
                    retrogradeDb.gameDao().update(listOf(game.copy(lastPlayedAt = System.currentTimeMillis())))
                }
                if (enableRatingFlow) activity.showInAppReview()
            }
            BaseGameActivity.RESULT_ERROR -> {
                // A missing message means no dialog; result codes other than OK and RESULT_ERROR
                // get only the rescheduling.
                val message = data?.getStringExtra(BaseGameActivity.PLAY_GAME_RESULT_ERROR) ?: return
                MaterialAlertDialogBuilder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    private fun rescheduleBackgroundWork(context: Context) {
        SaveSyncWork.enqueueAutoWork(context)
        CacheCleanerWork.enqueueCleanCacheLRU(context)
    }
}
