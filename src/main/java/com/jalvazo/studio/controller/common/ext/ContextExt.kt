/*
 * Starts activities for browsing, for the app's store page, for sharing and for the app's system
 * settings page, and reads the screen height.
 */
package com.jalvazo.studio.controller.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jalvazo.studio.controller.R

/**
 * Opens [url] in the browser; onError runs when no app can open it.
 */
fun Context.openWebPage(url: String, onError: () -> Unit = {}) {
    try {
        // Any exception from startActivity, such as no app for the link, is caught and reported
        // through onError.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        onError()
    }
}

/**
 * This app's page in the Play Store, or on the web when no store app answers.
 */
fun Context.linkToChPlay() {
    try {
        // Only store apps answer the market scheme. The fallback keeps openWebPage's no-op
        // onError, so if no browser exists either, nothing happens.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: Exception) {
        openWebPage("https://play.google.com/store/apps/details?id=$packageName")
    }
}

fun Context.shareMyAppStore() {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
    }
    // The chooser is titled with the app name and asks for the target app each time.
    startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
}

fun Context.openAppSystemSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

fun Activity.getScreenHeight(): Int = resources.displayMetrics.heightPixels
