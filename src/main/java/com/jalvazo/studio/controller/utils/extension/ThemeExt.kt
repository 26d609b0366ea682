/*
 * Extension helpers that pick a colour or drawable from a single boolean: true selects the night
 * resource and false the light one. Callers pass the current theme flag each time and nothing is
 * cached, so calling one again after a theme switch repaints the view.
 */
package com.jalvazo.studio.controller.utils.extension

import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvazo.studio.controller.R

/*
 * Theme helpers for AppThemeUtils.isLightTheme: true selects the dark (*_night) look, false the
 * light one.
 */

fun TextView.setTextWhiteHostAndBlack(isTheme: Boolean) {
    setTextColor(ContextCompat.getColor(context, if (isTheme) R.color.white else R.color.black_gunmetal))
}

fun View.setBackGroundInstruction(isTheme: Boolean) {
    setBackgroundResource(if (isTheme) R.drawable.bg_instruction_detail_night else R.drawable.bg_instruction_detail_light)
}

fun TextView.showModeTheme(isTheme: Boolean) {
    setTextColor(ContextCompat.getColor(context, if (isTheme) R.color.white_ghost else R.color.gray_independence))
}

fun RadioButton.setTextSelector(isTheme: Boolean) {
    // If no colour state list is returned, the view keeps its current text colour as a
    // single-state list.
    setTextColor(
        ContextCompat.getColorStateList(
            context, if (isTheme) R.color.text_color_radio_button_night else R.color.text_color_radio_button
        ) ?: ColorStateList.valueOf(currentTextColor)
    )
}

/**
 * A plain function that takes the view as an argument, unlike the extension functions above.
 */
fun setBackGroundTheme(view: View, isTheme: Boolean) {
    view.setBackgroundResource(if (isTheme) R.drawable.ic_background_dark else R.drawable.background_color_light)
}
