/*
 * Persists one string preference, appInstall, through Kotpref, defaulting to an empty string.
 */
package com.jalvazo.foxcode_framework.ads.fox

import com.chibatching.kotpref.KotprefModel

object AdsPrefs: KotprefModel() {
    var appInstall by stringPref("")
}
