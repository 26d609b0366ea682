package com.jalvazo.studio.controller.ui.touchcontrols

import android.content.Context
import android.util.AttributeSet
import com.jalvazo.studio.controller.R

/**
 * The touchpad area: pressing it clicks the touchpad button (drawableIdle / drawablePressed).
 */
class TouchpadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonView(
    context, attrs, defStyleAttr,
    R.styleable.TouchpadView, R.styleable.TouchpadView_drawableIdle, R.styleable.TouchpadView_drawablePressed
)
