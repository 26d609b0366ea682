/*
 * Shortcuts that show a short or long toast from a Context or from a Fragment.
 */
package com.jalvazo.studio.controller.common.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.showShortToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.showLongToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so call these only
 * while it is attached.
 */
fun Fragment.showShortToast(message: String) =
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

fun Fragment.showLongToast(message: String) =
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
