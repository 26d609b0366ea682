/*
 * Each flag is read through the konfig delegate under its key and is true until remote config
 * supplies another value.
 */
package com.jalvazo.studio.controller.utils

import com.chibatching.remotekonfig.KonfigModel
import com.chibatching.remotekonfig.konfig

/**
 * Remote switches for the native ads of the language and theme screens, like ExperimentKonfig.
 */
object AppKonfig : KonfigModel {
    val isShowAdLanguage by konfig("a275_is_show_ad_language", true)
    val isShowAdTheme by konfig("a275_is_show_ad_theme", true)
}
