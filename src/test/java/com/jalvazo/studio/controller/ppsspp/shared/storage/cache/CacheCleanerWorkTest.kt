/*
 * Fills the saf-games cache folder with three 1000-byte files of known age, runs the LRU cache
 * cleaner and checks which files remain. The total is 3000 bytes against a 2500 limit. Removing
 * the oldest file, older.iso at time 1000, brings the total to 2000, so old.iso and new.iso stay.
 */
package com.jalvazo.studio.controller.ppsspp.shared.storage.cache

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jalvazo.studio.controller.ppsspp.app
import com.jalvazo.studio.controller.ppsspp.feature.settings.SettingsManager
import com.jalvazo.studio.controller.ppsspp.preferences
import com.jalvazo.studio.controller.ppsspp.resetWorkManager
import com.jalvazo.studio.controller.ppsspp.waitUntil
import fxc.dev.StartupTestRunner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** J32: the cache folder is trimmed to the size the settings allow, least recently used first. */
@RunWith(StartupTestRunner::class)
class CacheCleanerWorkTest {

    @Before
    fun setUp() = resetWorkManager()

    @Test
    fun trimsTheCacheToTheLimitOldestFirst() {
        // commit writes synchronously, so the limit is stored before the work reads it.
        preferences.edit().putLong(SettingsManager.KEY_CACHE_SIZE, 2500L).commit()
        val folder = File(app.cacheDir, "saf-games").apply { mkdirs() }
        // The pairs are old.iso at 2000, older.iso at 1000 and new.iso at 3000. Only the
        // last-modified time sets the order, since all sizes are equal.
        listOf("old.iso", "older.iso", "new.iso").zip(listOf(2_000L, 1_000L, 3_000L)).forEach { (name, time) ->
            File(folder, name).apply { writeBytes(ByteArray(1000)) }.setLastModified(time)
        }

        CacheCleanerWork.enqueueCleanCacheLRU(app)
        waitUntil {
            // The cleaner runs as unique work named cache_cleaner_work. Polling waits for its one
            // entry to succeed.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("cache_cleaner_work").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        }

        assertEquals(setOf("old.iso", "new.iso"), folder.list()!!.toSet())
    }
}
