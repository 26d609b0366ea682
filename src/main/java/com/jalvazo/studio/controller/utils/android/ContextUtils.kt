/*
 * Checks whether code runs in the app's main process by comparing the current process name with
 * the package name. Also reports which GLSL version to use from the device's required OpenGL ES
 * version.
 */
package com.jalvazo.studio.controller.utils.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

fun Context.isMainProcess(): Boolean {
    return retrieveProcessName(this) == packageName
}

private fun retrieveProcessName(context: Context): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // On API 28 and higher, the name comes from Application. Any thrown exception gives null,
        // which makes isMainProcess return false.
        return try {
            Application.getProcessName()
        } catch (e: Exception) {
            null
        }
    }

    val pid = android.os.Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Older APIs search the running processes for this pid. A null list or no matching entry also
    // gives null.
    return manager.runningAppProcesses?.find { it.pid == pid }?.processName
}

fun Context.getGLSLVersion(): Int {
    val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val info = activityManager.deviceConfigurationInfo
    // reqGlEsVersion holds the major version in its high 16 bits. For example, 0x30002 returns 3
    // and 0x20000 returns 2.
    return if (info.reqGlEsVersion >= 0x30000) 3 else 2
}
