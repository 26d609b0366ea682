/*
 * Measures like any ButtonView, then cuts the longer side down to the shorter one, so the face
 * buttons always come out square.
 */
package com.jalvazo.studio.controller.ui.touchcontrols

import android.content.Context
import android.util.AttributeSet

/**
 * One of the four face buttons (cross, moon, box, pyramid): a ButtonView kept square.
 */
class FaceButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a 120×90 measurement becomes 90×90; the view never grows beyond either
        // measured side.
        val size = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }
}
