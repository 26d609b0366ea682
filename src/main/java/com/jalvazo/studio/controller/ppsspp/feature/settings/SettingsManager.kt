/*
 * Typed getters over shared preferences with no caching: every property reads SharedPreferences on
 * each access, so a value written elsewhere shows up on the next read. Missing keys give the
 * defaults: auto save and rumble on, 512 MiB of cache, and an empty core set instead of null.
 */
package com.jalvazo.studio.controller.ppsspp.feature.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * The game settings, read from the app's shared preferences.
 */
class SettingsManager(private val context: Context, private val sharedPreferences: SharedPreferences) {

    /** Whether quitting a game saves its state, to resume from there next time. */
    val autoSave: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_SAVE, true)

    /**
     * On when the key has never been written.
     */
    val enableRumble: Boolean
        get() = sharedPreferences.getBoolean(KEY_ENABLE_RUMBLE, true)

    /** The most the cache folder may hold, in bytes. */
    val cacheSizeBytes: Long
        get() = sharedPreferences.getLong(KEY_CACHE_SIZE, DEFAULT_CACHE_SIZE)

    /** The cores whose states save sync copies, besides the saves. */
    val syncStatesCores: Set<String>
        get() = sharedPreferences.getStringSet(KEY_SYNC_STATES_CORES, null) ?: emptySet()

    companion object {
        private const val KEY_AUTO_SAVE = "pref_key_autosave"
        private const val KEY_ENABLE_RUMBLE = "pref_key_enable_rumble"
        // The only key visible outside this class.
        const val KEY_CACHE_SIZE = "pref_key_max_cache_size"
        private const val KEY_SYNC_STATES_CORES = "pref_key_save_sync_cores"
        // 512 × 1024 × 1024 = 536,870,912 bytes, returned while the preference is absent.
        private const val DEFAULT_CACHE_SIZE = 512L * 1024 * 1024
    }
}
