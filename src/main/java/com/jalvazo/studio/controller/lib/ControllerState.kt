/*
 * Holds one controller snapshot in mutable fields and merges two snapshots with or. Buttons are
 * combined as bit masks, triggers take the larger value, and each stick axis keeps whichever value
 * lies further from the centre.
 */
package com.jalvazo.studio.controller.lib

/**
 * One snapshot of a DualShock/DualSense: the pressed buttons as bits, the two analog triggers
 * (0..255) and the two sticks (-32768..32767, y pointing down).
 */
data class ControllerState(
    var buttons: UInt = 0U,
    var l2State: UByte = 0U,
    var r2State: UByte = 0U,
    var leftX: Short = 0,
    var leftY: Short = 0,
    var rightX: Short = 0,
    var rightY: Short = 0
) {
    companion object {
        /**
         * Each button owns one bit, so a button is tested with buttons and BUTTON_X != 0U, and
         * several buttons combine with or.
         */
        const val BUTTON_CROSS: UInt = 0x1U
        const val BUTTON_MOON: UInt = 0x2U
        const val BUTTON_BOX: UInt = 0x4U
        const val BUTTON_PYRAMID: UInt = 0x8U
        const val BUTTON_DPAD_LEFT: UInt = 0x10U
        const val BUTTON_DPAD_RIGHT: UInt = 0x20U
        const val BUTTON_DPAD_UP: UInt = 0x40U
        const val BUTTON_DPAD_DOWN: UInt = 0x80U
        const val BUTTON_L1: UInt = 0x100U
        const val BUTTON_R1: UInt = 0x200U
        const val BUTTON_L3: UInt = 0x400U
        const val BUTTON_R3: UInt = 0x800U
        const val BUTTON_OPTIONS: UInt = 0x1000U
        const val BUTTON_SHARE: UInt = 0x2000U
        const val BUTTON_TOUCHPAD: UInt = 0x4000U
        const val BUTTON_PS: UInt = 0x8000U

        // The triggers are analog (l2State / r2State); these bits only name them.
        const val BUTTON_L2: UInt = 0x10000U
        const val BUTTON_R2: UInt = 0x20000U
    }

    /**
     * Both states at once: buttons of either, the stronger trigger, and each stick of whichever
     * moves it further.
     */
    infix fun or(o: ControllerState) = ControllerState(
        buttons = buttons or o.buttons,
        l2State = maxOf(l2State, o.l2State),
        r2State = maxOf(r2State, o.r2State),
        leftX = maxAbs(leftX, o.leftX),
        leftY = maxAbs(leftY, o.leftY),
        rightX = maxAbs(rightX, o.rightX),
        rightY = maxAbs(rightY, o.rightY)
    )

    /**
     * Ties keep b, so the argument of or wins on equal magnitude: a = -300 and b = 300 gives 300,
     * while a = -400 and b = 300 gives -400. Short.MIN_VALUE widened to Int has magnitude 32768,
     * so it beats 32767.
     */
    private fun maxAbs(a: Short, b: Short) = if (kotlin.math.abs(a.toInt()) > kotlin.math.abs(b.toInt())) a else b
}
