// Stand-in for Lemuroid's LibretroDB (com.swordfish.lemuroid, not served here), the catalogue of
// known games. The catalogue itself is not shipped: this one knows the systems by their file
// extensions, the PSP's being those its emulator opens.
package com.swordfish.lemuroid.metadata.libretrodb.db

import android.content.Context

class LibretroDBManager(context: Context) {
    private val systemExtensions = mapOf(
        "psp" to listOf("iso", "cso", "pbp", "elf", "prx", "chd"),
    )

    /** The id of the system whose games end with extension, or null when none does. */
    fun findSystemByExtension(extension: String): String? =
        systemExtensions.entries.firstOrNull { extension.lowercase() in it.value }?.key
}
