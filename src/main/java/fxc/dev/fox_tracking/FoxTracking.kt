/*
 * Gives Fox access to the tracking singleton; this throws before TrackingManager.initialize has
 * run.
 */
package fxc.dev.fox_tracking

import fxc.dev.common.Fox

val Fox.tracking: ITrackingManager
    get() = TrackingManager.instance
