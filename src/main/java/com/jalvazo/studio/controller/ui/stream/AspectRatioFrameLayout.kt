/*
 * Measures twice: first as a plain FrameLayout, then, when a ratio is set and both sides are
 * non-zero, again with exact sizes where one side is shrunk to match the ratio.
 */
package com.jalvazo.studio.controller.ui.stream

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Fits itself inside the space it is given at [aspectRatio] (width / height), so the video keeps
 * its shape; 0 means no constraint.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var aspectRatio = 0f
        set(value) {
            // Asks for a new layout only on a real change, so setting the same ratio again costs
            // nothing.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f || measuredWidth == 0 || measuredHeight == 0) {
            return
        }
        var width = measuredWidth
        var height = measuredHeight
        // At 16/9 (about 1.78), a 2000×1000 space gives 2.0 > 1.78, so width becomes 1777 and
        // height stays 1000. A 1000×1000 space keeps its width, and height becomes 562.
        if (width.toFloat() / height > aspectRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }
        // The second pass passes the exact sizes on to the children. Truncation by toInt can leave
        // a side one pixel short of the exact ratio.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }
}
