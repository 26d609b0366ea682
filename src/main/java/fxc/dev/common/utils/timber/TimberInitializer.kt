package fxc.dev.common.utils.timber

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import timber.log.Timber

/**
 * Plants the debug tree in debuggable builds only; release builds log nothing.
 */
class TimberInitializer : Initializer<Unit> {
    /**
     * The flag test is a bitwise mask. The log line below always runs, but with no tree planted it
     * goes nowhere.
     */
    override fun create(context: Context) {
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(DebugLogTree())
        }
        Timber.tag("Initializer").d("Timber initialized successfully!")
    }

    /**
     * No dependencies, so App Startup can run this first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
