/*
 * Holds one language option: resource ids, a nullable code and flags.
 */
package com.jalvazo.studio.controller.utils

data class LanguageModel(
    val title: Int,
    val imageRes: Int,
    val languageCode: String?,
    val isSelected: Boolean = false,
    var isSupportRTL: Boolean = false,
)
