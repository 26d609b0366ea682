/*
 * Holds the account id and two marks in one private SharedPreferences file behind a process-wide
 * object; every property reads or writes the file on each access.
 */
package com.jalvazo.studio.controller.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in account and the review and rewarded-ad marks, kept in one SharedPreferences file.
 * init must run before any property is read.
 */
object SharedPrefManager {
    /**
     * Reading any property before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("shared_pref_manager", Context.MODE_PRIVATE)
    }

    /**
     * Empty means signed out.
     */
    var accountId: String
        get() = prefs.getString("account_id", "") ?: ""
        set(value) = prefs.edit().putString("account_id", value).apply()

    var hadReviewed: Boolean
        get() = prefs.getBoolean("had_reviewed", false)
        set(value) = prefs.edit().putBoolean("had_reviewed", value).apply()

    /**
     * Zero, the default, means that no value has been stored yet.
     */
    var lastViewedRewardAds: Long
        get() = prefs.getLong("last_viewed_reward_ads", 0L)
        set(value) = prefs.edit().putLong("last_viewed_reward_ads", value).apply()
}
