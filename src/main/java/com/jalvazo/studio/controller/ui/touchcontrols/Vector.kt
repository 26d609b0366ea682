/*
 * Immutable 2D vector arithmetic; every operator returns a new Vector and leaves its operands
 * unchanged.
 */
package com.jalvazo.studio.controller.ui.touchcontrols

import kotlin.math.sqrt

/**
 * A 2D point or offset in view pixels or normalized stick units.
 */
data class Vector(val x: Float, val y: Float) {
    operator fun plus(o: Vector) = Vector(x + o.x, y + o.y)
    operator fun minus(o: Vector) = Vector(x - o.x, y - o.y)
    operator fun times(s: Float) = Vector(x * s, y * s)
    operator fun div(s: Float) = Vector(x / s, y / s)

    val length get() = sqrt(x * x + y * y)

    /**
     * A zero vector is returned as it is, so no division by zero occurs. For example, (3, 4) has
     * length 5 and normalizes to (0.6, 0.8).
     */
    val normalized get() = if (length > 0f) this / length else this
}
