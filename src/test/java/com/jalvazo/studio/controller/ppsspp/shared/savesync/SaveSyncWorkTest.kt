/*
 * Enqueues the automatic save sync and waits for its unique work to report SUCCEEDED. There is no
 * other assertion, so the test fails only when waitUntil runs out after ten seconds.
 */
package com.jalvazo.studio.controller.ppsspp.shared.savesync

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalvazo.studio.controller.ppsspp.app
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import com.jalvazo.studio.controller.ppsspp.shared.library.PendingOperationsMonitor
import com.jalvazo.studio.controller.ppsspp.waitUntil
import fxc.dev.StartupTestRunner
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J32: with no cloud account signed in, save sync is not configured and the work ends without syncing. */
@RunWith(StartupTestRunner::class)
class SaveSyncWorkTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun endsWithoutSyncingWhenNotConfigured() {
        SaveSyncWork.enqueueAutoWork(app)

        // Syncing would fail here (the stand-in has no account), so success means it was skipped.
        waitUntil {
            // singleOrNull gives null while the name has no entry or several entries, so polling
            // continues until exactly one entry has succeeded.
            WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(PendingOperationsMonitor.Operation.SAVES_SYNC.uniqueWorkName).get()
                .singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
    }
}
