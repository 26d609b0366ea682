/*
 * Holds a shared ten-second interval named for native ad loading.
 */
package com.jalvazo.studio.controller.utils

import kotlin.time.Duration.Companion.seconds

object AppConstants {
    val TIME_INTERVAL_LOAD_NATIVE_AD = 10.seconds
}
