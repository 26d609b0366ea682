/*
 * Colors an activity's status bar from the saved theme flag: bright_gray when isLightTheme is
 * true, white otherwise. The color is set once per call, so call it again after the flag changes.
 */
package com.jalvazo.studio.controller.utils

import android.app.Activity

import androidx.core.content.ContextCompat

import com.jalvazo.studio.controller.R

object WindowUtils {
    fun setStatusBar(activity: Activity) {
        activity.window.statusBarColor = ContextCompat.getColor(
            activity,
            if (AppThemeUtils.isLightTheme) R.color.bright_gray else R.color.white
        )
    }
}
