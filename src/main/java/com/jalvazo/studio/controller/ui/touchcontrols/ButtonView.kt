package com.jalvazo.studio.controller.ui.touchcontrols

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jalvazo.studio.controller.R

/**
 * A held button: pressed while any finger is on it, drawn with drawableIdle or drawablePressed.
 */
open class ButtonView protected constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    styleable: IntArray,
    idleIndex: Int,
    pressedIndex: Int
) : View(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(
        context, attrs, defStyleAttr,
        R.styleable.ButtonView, R.styleable.ButtonView_drawableIdle, R.styleable.ButtonView_drawablePressed
    )

    private val drawableIdle: Drawable?
    private val drawablePressed: Drawable?
    private val haptics = ButtonHaptics(context)

    var buttonPressed = false
        private set(value) {
            val changed = field != value
            field = value
            if (changed) {
                if (value) {
                    haptics.trigger()
                }
                invalidate()
                buttonPressedCallback?.invoke(value)
            }
        }

    var buttonPressedCallback: ((Boolean) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(attrs, styleable, 0, 0).apply {
            try {
                drawableIdle = getDrawable(idleIndex)
                drawablePressed = getDrawable(pressedIndex)
            } finally {
                recycle()
            }
        }
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = (if (buttonPressed) drawablePressed else drawableIdle) ?: return
        drawable.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        drawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> buttonPressed = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> buttonPressed = false
        }
        return true
    }
}
