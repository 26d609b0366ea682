package com.jalvazo.studio.controller.ppsspp.shared.settings

/**
 * The core selection part of the game settings. The PSP has one core and no settings screen
 * shows it.
 */
class CoresSelectionPreferences
