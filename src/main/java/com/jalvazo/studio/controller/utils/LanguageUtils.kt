/*
 * Lists the languages shown on the language screen, each with an id string, name resource, flag
 * drawable and locale code. It also lists the locale codes the app supports, and getLanguages
 * turns the first list into LanguageModel objects.
 */
package com.jalvazo.studio.controller.utils

import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.ui.changelanguage.Language

import java.util.Locale

class LanguageUtils {

    /**
     * Entry "0" takes its code from the default locale at the moment this instance is built, so
     * each new LanguageUtils reflects the current default. The ids run as strings from "0" to
     * "16".
     */
    var listLangue: MutableList<Language> = mutableListOf(
        Language(
            "0",
            R.string.system_setting,
            R.drawable.ic_app,
            Locale.getDefault().language
        ),

        Language("1", R.string.english, R.drawable.icon_england, "en"),
        Language("2", R.string.mandarin_chinese, R.drawable.icon_china, "zh"),
        Language("3", R.string.hindi, R.drawable.icon_indian, "hi"),
        Language("4", R.string.spanish, R.drawable.icon_spain, "es"),
        Language("5", R.string.arabic, R.drawable.icon_arabic, "ar"),
        Language("6", R.string.french, R.drawable.icon_france, "fr"),
        Language("7", R.string.bengali, R.drawable.icon_banglades, "bn"),
        Language("8", R.string.portuguese, R.drawable.icon_portugues, "pt"),
        Language("9", R.string.tanzania, R.drawable.ic_tanzania, "sw"),
        Language("10", R.string.indonesian, R.drawable.icon_indonesia, "in"),
        Language("11", R.string.japanese, R.drawable.icon_japan, "ja"),
        Language("12", R.string.german, R.drawable.icon_german, "de"),
        Language("13", R.string.punjabi, R.drawable.icon_pakistan, "pa"),
        Language("14",R.string.iran_fa,R.drawable.ic_iran,"fa"),
        Language("15", R.string.italian, R.drawable.icon_italia, "it"),
        Language("16", R.string.turkish, R.drawable.icon_turkey, "tr")
    )
    /**
     * Holds 18 entries covering 16 distinct codes, the same set as listLangue's fixed entries;
     * "ja" and "de" each appear twice.
     */
    var listLanguageAppSupported: MutableList<String> = mutableListOf(
        "en", "tr", "it", "fa", "pa", "de", "ja", "zh", "hi", "es", "ar", "fr", "bn", "pt", "sw", "in", "ja", "de"
    )

    /**
     * Builds a fresh LanguageUtils on every call, so the system entry's code is read from
     * Locale.getDefault() each time; name, image and locale are carried over, and the id is
     * dropped.
     */
    companion object {
        /**
         * The same languages as listLangue, as the language screen's models.
         */
        fun getLanguages(): List<LanguageModel> =
            LanguageUtils().listLangue.map { LanguageModel(it.nameId, it.image, it.locale) }
    }


}
