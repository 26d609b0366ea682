// Stand-in for Lemuroid's core configuration types (com.swordfish.lemuroid, not served here):
// which emulator core a system runs on, the options that core has, and an option's value.
package com.swordfish.lemuroid.lib.core

import java.io.Serializable

/** An option of a core: its libretro key, the name shown, and the values it takes (the first is the default). */
data class CoreOption(val key: String, val name: String, val values: List<String>) : Serializable

/** The value an option of a core is set to. */
data class CoreVariable(val key: String, val value: String) : Serializable

/**
 * Carries only a core id string and options, unlike Lemuroid's, whose core id is the CoreID enum
 * and which holds many more settings.
 */
data class SystemCoreConfig(val coreID: String, val options: List<CoreOption>) : Serializable {
    /** The core's library in the cores folder, named as libretro names its Android builds. */
    val libraryFileName: String
        get() = "lib${coreID}_libretro_android.so"
}
