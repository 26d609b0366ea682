/*
 * Stores the registered consoles as one Gson-encoded JSON array under a single key; the whole list
 * is decoded on every read and rewritten on every save.
 */
package com.jalvazo.studio.controller.common

import android.content.Context
import com.google.gson.Gson
import com.jalvazo.studio.controller.lib.RegisteredHost

/**
 * The registered consoles, kept as one JSON list in their own preferences file so they survive a
 * restart. A console is known by its MAC: saving one with a MAC already stored replaces it.
 */
class RegisteredHostStore(context: Context) {
    private val sharedPreferences =
        context.getSharedPreferences("registered_hosts", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getAll(): List<RegisteredHost> =
        sharedPreferences.getString(KEY_HOSTS, null)
            ?.let { gson.fromJson(it, Array<RegisteredHost>::class.java).toList() }
            ?: emptyList()

    fun findByMac(mac: ByteArray): RegisteredHost? = getAll().firstOrNull { it.serverMac.contentEquals(mac) }

    fun save(host: RegisteredHost) {
        // Drops any host whose MAC bytes match and then appends the new one, so a re-registered
        // console moves to the end of the list. contentEquals is needed because arrays compare by
        // reference.
        val hosts = getAll().filterNot { it.serverMac.contentEquals(host.serverMac) } + host
        sharedPreferences.edit().putString(KEY_HOSTS, gson.toJson(hosts)).apply()
    }

    private companion object {
        const val KEY_HOSTS = "hosts"
    }
}
