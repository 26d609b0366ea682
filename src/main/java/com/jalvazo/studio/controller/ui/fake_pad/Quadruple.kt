/*
 * An immutable value of four integers: x, y, background and textRes.
 */
package com.jalvazo.studio.controller.ui.fake_pad

data class Quadruple(
    val x: Int,
    val y: Int,
    val background: Int,
    val textRes: Int
)
