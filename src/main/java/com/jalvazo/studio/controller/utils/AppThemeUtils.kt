/*
 * Stores three boolean flags in Kotpref-backed preferences; each reads false until it is set, and
 * WindowUtils reads isLightTheme.
 */
package com.jalvazo.studio.controller.utils

import com.chibatching.kotpref.KotprefModel

object AppThemeUtils : KotprefModel() {
    var isLightTheme by booleanPref(false)
    var isFirstLanguage by booleanPref(false)
    var isFirstTheme by booleanPref(false)
}
