/*
 * Applies a given Typeface to a span of text both when drawing and when measuring, so layout and
 * rendering use the same font. When the paint's previous typeface asked for bold or italic that
 * the new one lacks, those styles are faked on the paint.
 */
package com.jalvazo.studio.controller.ui.dialog

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        // Styles requested by the old typeface that the new one lacks are faked
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative horizontal skew slants glyphs rightward to imitate italics.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
