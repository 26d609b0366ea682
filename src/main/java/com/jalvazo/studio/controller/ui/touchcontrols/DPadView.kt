package com.jalvazo.studio.controller.ui.touchcontrols

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvazo.studio.controller.R
import kotlin.math.PI
import kotlin.math.atan2

/**
 * The d-pad: the finger's direction from the centre selects one of eight directions (or none
 * inside the dead zone). The pressed art exists for left and left-up and is rotated for the rest.
 */
class DPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Clockwise from left, so each step is a quarter turn of the same art. */
    enum class Direction(val isDiagonal: Boolean, val quarterTurns: Int) {
        LEFT(false, 0),
        LEFT_UP(true, 0),
        UP(false, 1),
        UP_RIGHT(true, 1),
        RIGHT(false, 2),
        RIGHT_DOWN(true, 2),
        DOWN(false, 3),
        DOWN_LEFT(true, 3)
    }

    private val dpadIdleDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.control_dpad_idle)
    private val dpadLeftDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.control_dpad_left)
    private val dpadLeftUpDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.control_dpad_left_up)
    private val haptics = ButtonHaptics(context)

    var state: Direction? = null
        private set(value) {
            val changed = field != value
            field = value
            if (changed) {
                if (value != null) {
                    haptics.trigger()
                }
                invalidate()
                stateChangeCallback?.invoke(value)
            }
        }

    var stateChangeCallback: ((Direction?) -> Unit)? = null

    init {
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val direction = state
        val drawable = when {
            direction == null -> dpadIdleDrawable
            direction.isDiagonal -> dpadLeftUpDrawable
            else -> dpadLeftDrawable
        } ?: return
        canvas.save()
        direction?.let { canvas.rotate(90f * it.quarterTurns, width * 0.5f, height * 0.5f) }
        drawable.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> state = directionAt(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state = null
        }
        return true
    }

    private fun directionAt(x: Float, y: Float): Direction? {
        if (width == 0 || height == 0) return null
        // Relative to the centre, scaled so the view's edge is 1.
        val offset = Vector((x - width * 0.5f) / (width * 0.5f), (y - height * 0.5f) / (height * 0.5f))
        if (offset.length < DEAD_ZONE) return null
        // Angle from the left going through up (screen y points down), so left 0, up 90°,
        // right 180°, down 270°; eight 45° sectors centred on each direction.
        val angle = (atan2(-offset.y, -offset.x).toDouble() + 2 * PI) % (2 * PI)
        val sector = ((angle + PI / 8) / (PI / 4)).toInt() % 8
        return Direction.values()[sector]
    }

    companion object {
        private const val DEAD_ZONE = 0.2f
    }
}
