package com.jalvazo.studio.controller.ui.touchcontrols

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvazo.studio.controller.R

/**
 * An analog stick: the base appears where the finger lands (the view's centre when idle) and the
 * handle follows the finger up to [radius] away. [state] is the handle's offset from the base in
 * -1..1 on each axis (y pointing down).
 */
class AnalogStickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius: Float
    private val handleRadius: Float
    private val drawableBase: Drawable?
    private val drawableHandle: Drawable?

    private var origin: Vector? = null
    private var handle: Vector? = null

    var state = Vector(0f, 0f)
        private set(value) {
            val changed = field != value
            field = value
            if (changed) {
                stateChangedCallback?.invoke(value)
            }
        }

    var stateChangedCallback: ((Vector) -> Unit)? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AnalogStickView, 0, 0).apply {
            try {
                radius = getDimension(
                    R.styleable.AnalogStickView_radius,
                    resources.getDimension(R.dimen.control_analog_stick_radius)
                )
                handleRadius = getDimension(
                    R.styleable.AnalogStickView_handleRadius,
                    resources.getDimension(R.dimen.control_analog_stick_handle_radius)
                )
                drawableBase = getDrawable(R.styleable.AnalogStickView_drawableBase)
                    ?: ContextCompat.getDrawable(context, R.drawable.control_analog_stick_base)
                drawableHandle = getDrawable(R.styleable.AnalogStickView_drawableHandle)
                    ?: ContextCompat.getDrawable(context, R.drawable.control_analog_stick_handle)
            } finally {
                recycle()
            }
        }
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = origin ?: Vector(width * 0.5f, height * 0.5f)
        drawableBase?.let { drawCentered(canvas, it, center, radius + handleRadius) }
        drawableHandle?.let { drawCentered(canvas, it, handle ?: center, handleRadius) }
    }

    private fun drawCentered(canvas: Canvas, drawable: Drawable, center: Vector, halfSize: Float) {
        drawable.setBounds(
            (center.x - halfSize).toInt(),
            (center.y - halfSize).toInt(),
            (center.x + halfSize).toInt(),
            (center.y + halfSize).toInt()
        )
        drawable.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val position = Vector(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                origin = position
                moveHandle(position)
            }
            MotionEvent.ACTION_MOVE -> moveHandle(position)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                origin = null
                handle = null
                state = Vector(0f, 0f)
                invalidate()
            }
        }
        return true
    }

    private fun moveHandle(position: Vector) {
        val origin = origin ?: return
        var offset = position - origin
        if (offset.length > radius) {
            offset = offset.normalized * radius
        }
        handle = origin + offset
        state = offset / radius
        invalidate()
    }
}
