/*
 * Small Android helpers that check whether a package is installed, adjust a view's margins and
 * convert dp to pixels.
 */
package com.jalvazo.foxcode_framework.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun Context.isInstalled(applicationId: String): Boolean {
    var isInstalled = true
    try {
        packageManager.getPackageInfo(applicationId, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        isInstalled = false
    }
    return isInstalled
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Does nothing when the view's layout params carry no margins.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * Uses the system display metrics and truncates, so 10 at density 2.75 gives 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
