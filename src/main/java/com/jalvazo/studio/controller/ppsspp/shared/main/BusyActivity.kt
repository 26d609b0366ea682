/*
 * Lets shared code get a screen's Activity and query whether it is busy.
 */
package com.jalvazo.studio.controller.ppsspp.shared.main

import android.app.Activity

/**
 * A screen that can start a game, and tells whether background work makes it busy.
 */
interface BusyActivity {
    fun activity(): Activity

    fun isBusy(): Boolean
}
