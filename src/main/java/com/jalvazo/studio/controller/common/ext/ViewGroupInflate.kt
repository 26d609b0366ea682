/*
 * Inflates a layout resource with this ViewGroup as its parent, using the group's context.
 */
package com.jalvazo.studio.controller.common.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * By default the new view is not attached, but the parent's layout params still apply to it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
