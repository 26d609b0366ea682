/*
 * A fun interface, so a lambda can stand for it.
 */
package com.jalvazo.foxcode_framework.ads.google

/**
 * Told when an app open ad has finished: closed, failed to show, or not shown at all.
 */
fun interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
