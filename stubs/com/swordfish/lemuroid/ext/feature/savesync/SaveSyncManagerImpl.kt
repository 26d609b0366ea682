// Stand-in for Lemuroid's cloud save sync (com.swordfish.lemuroid.ext, not served here), which
// syncs the saves folder with the user's cloud drive after a sign-in. Sign-in services are not
// available here: the user is never signed in, so sync is never configured.
package com.swordfish.lemuroid.ext.feature.savesync

import android.content.Context
import com.swordfish.lemuroid.lib.savesync.SaveSyncManager
import com.swordfish.lemuroid.lib.storage.DirectoriesManager

class SaveSyncManagerImpl(
    private val appContext: Context,
    private val directoriesManager: DirectoriesManager,
) : SaveSyncManager {

    override fun isConfigured(): Boolean = false

    override suspend fun sync(cores: Set<String>) {
        error("Save sync is not configured: no cloud account is signed in")
    }
}
