// Stand-in for Lemuroid's SaveInfo (com.swordfish.lemuroid, not served here): whether a save or
// state file exists and when it was written.
package com.swordfish.lemuroid.lib.saves

import java.io.File

data class SaveInfo(val exists: Boolean, val date: Long) {
    companion object {
        fun of(file: File) = SaveInfo(file.exists(), if (file.exists()) file.lastModified() else 0L)
    }
}
