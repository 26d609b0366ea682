/*
 * Builds the tracking manager at app start through androidx.startup. create initializes
 * TrackingManager with the context, logs the result and returns the manager as this initializer's
 * value.
 */
package fxc.dev.fox_tracking.initializer

import android.content.Context
import androidx.startup.Initializer
import fxc.dev.common.utils.timber.TimberInitializer
import fxc.dev.fox_tracking.ITrackingManager
import fxc.dev.fox_tracking.TrackingManager
import timber.log.Timber

class TrackingInitializer : Initializer<ITrackingManager> {
    override fun create(context: Context): ITrackingManager {
        val manager = TrackingManager.initialize(context)
        Timber.tag("Initializer").d("TrackingManager initialized successfully!")
        return manager
    }

    /**
     * androidx.startup runs TimberInitializer before create, and create logs through Timber.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        TimberInitializer::class.java
    )
}
