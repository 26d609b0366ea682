/*
 * Names the console generation a registration targets; RegistInfo carries it in its name field.
 */
package com.jalvazo.studio.controller.lib

/**
 * The console generation a registration is made for. PS5_1 is the only PS5 target; the PS4
 * targets follow the firmware the user picked, and PS4_UNKNOWN stands for no choice.
 */
enum class Target {
    PS4_UNKNOWN,
    PS4_8,
    PS4_9,
    PS4_10,
    PS5_1
}
