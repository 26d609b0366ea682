// Stand-in for Lemuroid's CoreUpdater (com.swordfish.lemuroid, not served here), which downloads
// emulator cores from libretro's core server into the cores folder. That server cannot be reached
// from here, and the engine stand-in runs no native code: the core file this writes into
// DirectoriesManager's cores folder names the core and is what the engine stand-in checks for.
package com.swordfish.lemuroid.lib.core

import android.content.Context
import com.swordfish.lemuroid.lib.storage.DirectoriesManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class CoreUpdater(
    private val directoriesManager: DirectoriesManager,
    private val retrofit: Retrofit,
) {
    /** Puts each core that is not in the cores folder yet into it. */
    suspend fun downloadCores(context: Context, cores: List<SystemCoreConfig>) = withContext(Dispatchers.IO) {
        // The context and retrofit arguments go unused here, unlike Lemuroid's CoreUpdater, which
        // downloads each core through retrofit.
        cores.forEach { core ->
            val destination = File(directoriesManager.coresDirectory, core.libraryFileName)
            if (!destination.exists()) {
                val temporary = File(destination.parentFile, destination.name + ".part")
                temporary.writeText("libretro core ${core.coreID}\n")
                temporary.renameTo(destination)
            }
        }
    }
}
