/*
 * Kotpref-backed settings where each property reads and writes a persisted value and falls back to
 * its declared default when unset.
 */
package com.jalvazo.studio.controller.utils

import com.chibatching.kotpref.KotprefModel

object AppPref : KotprefModel() {
    var isLightTheme by booleanPref(default = true)
    var isFirstTheme by booleanPref(default = false)
    var isFirstIntro by booleanPref(default = false)
    var fcmDeviceToken by stringPref(default = "")
    var deleteFileGame by booleanPref(default = true)
    var isFirstImport by booleanPref(default = true)
}
