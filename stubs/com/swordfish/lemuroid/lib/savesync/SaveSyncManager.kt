// Stand-in for Lemuroid's SaveSyncManager (com.swordfish.lemuroid, not served here): copies saves
// and states to and from the user's cloud storage.
package com.swordfish.lemuroid.lib.savesync

interface SaveSyncManager {
    /** True once the user has signed in to a cloud storage to sync with. */
    fun isConfigured(): Boolean

    /** Syncs the saves, and the states of the given cores. */
    suspend fun sync(cores: Set<String>)
}
