/*
 * Builds the menu's views in code. GameMenuEntry is one row: a hidden preview, a title and a
 * hidden summary. gameMenuPage stacks rows in a vertical list inside a ScrollView. Pages create
 * entries, fill them with setSummary and setPreview, then pass them to gameMenuPage.
 */
package com.jalvazo.studio.controller.ppsspp.feature.gamemenu

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalvazo.studio.controller.R

/** The rows of a game menu page: a title, a summary under it, and a picture before them when given. */
internal class GameMenuEntry(context: Context, title: String, onClick: (() -> Unit)?) : LinearLayout(context) {
    private val preview = ImageView(context)
    private val summary = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.game_menu_entry_padding)
        setPadding(padding, padding, padding, padding)
        val size = resources.getDimensionPixelSize(R.dimen.game_menu_preview_height)
        // The preview is 16:9 at the preview height. A height of 90 px gives 90 * 16 / 9 = 160 px
        // wide, and the integer division rounds down.
        addView(preview, LayoutParams(size * 16 / 9, size).apply { marginEnd = padding })
        preview.isVisible = false
        addView(
            LinearLayout(context).apply {
                orientation = VERTICAL
                addView(TextView(context).apply { text = title; setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) })
                addView(summary.apply { isVisible = false })
            },
        )
        // A row with a click action gets the theme's selectable background for touch feedback. A
        // row without one is disabled and drawn at half opacity.
        if (onClick != null) {
            isClickable = true
            setBackgroundResource(TypedValue().also { context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true) }.resourceId)
            setOnClickListener { onClick() }
        } else {
            isEnabled = false
            alpha = 0.5f
        }
    }

    fun setSummary(text: String) {
        summary.text = text
        summary.isVisible = true
    }

    fun setPreview(bitmap: Bitmap?) {
        preview.setImageBitmap(bitmap)
        // A null bitmap hides the preview again, and a hidden preview takes no space in the row.
        preview.isVisible = bitmap != null
    }
}

/** A scrolling page holding rows. */
internal fun gameMenuPage(context: Context, rows: List<View>): View =
    ScrollView(context).apply {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            rows.forEach { addView(it) }
        })
    }
