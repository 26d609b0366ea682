// Stand-in for Lemuroid's BiosManager (com.swordfish.lemuroid, not served here). PSP games need
// no BIOS; the game loader and the BIOS settings take it.
package com.swordfish.lemuroid.lib.bios

import com.swordfish.lemuroid.lib.storage.DirectoriesManager

/**
 * Has no members, unlike Lemuroid's BiosManager, which finds and lists the BIOS files that cores
 * need.
 */
class BiosManager(private val directoriesManager: DirectoriesManager)
