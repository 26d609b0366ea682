package com.jalvazo.studio.controller.ppsspp.shared.settings

import com.swordfish.lemuroid.lib.bios.BiosManager

/**
 * The BIOS part of the game settings. PSP games need no BIOS and no settings screen shows it.
 */
class BiosPreferences(private val biosManager: BiosManager)
