/*
 * One row of the language list: locale holds its language code and isSelected marks the ticked
 * row.
 */
package com.jalvazo.studio.controller.ui.changelanguage

data class Language(var id: String, var nameId: Int, var image: Int, var locale: String, var isSelected: Boolean = false)
