/*
 * Defines a fixed, ordered list of nine help entries, each pairing a title string resource with a
 * body string resource.
 */
package com.jalvazo.studio.controller.utils

import com.jalvazo.studio.controller.R

object InstructionUtil {
    /**
     * Ids run from 1 to 9 in list order, so index i holds id i + 1. The list is built once, when
     * the object is first accessed, and cannot be changed.
     */
    val instructionData: List<Instruction> = listOf(
        Instruction(
            1,
            R.string.introduction,
            R.string.introduction_data
        ),
        Instruction(
            2,
            R.string.registration,
            R.string.registration_data
        ),
        Instruction(
            3,
            R.string.connection,
            R.string.connection_data
        ),
        Instruction(
            4,
            R.string.layout_and_profiles,
            R.string.layout_and_profiles_data
        ),
        Instruction(
            5,
            R.string.supported_gamepads,
            R.string.supported_gamepads_data
        ),
        Instruction(
            6,
            R.string.play_over_internet,
            R.string.playing_over_internet_data
        ),
        Instruction(
            7,
            R.string.auto_configuration,
            R.string.upnp_auto_configuration_data
        ),
        Instruction(
            8,
            R.string.gamepad_button_mapping,
            R.string.gamepad_button_mapping_data
        ),
        Instruction(
            9,
            R.string.troubleshooting,
            R.string.troubleshooting_data
        )
    )
}
