/*
 * Exposes each remote-play setting as a typed property over one SharedPreferences file, with every
 * key taken from a string resource. Flags and the bitrate are stored as they are; resolution, fps
 * and codec are stored as their entry's value string and matched back to an entry on each read.
 * Nothing is cached, so every read goes to the preferences and sees the latest write.
 * getVideoProfile combines the current resolution, fps, bitrate and codec into one
 * ConnectVideoProfile.
 */
package com.jalvazo.studio.controller.common

import android.content.Context
import androidx.annotation.StringRes
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.lib.ConnectVideoProfile

/**
 * The remote-play settings, kept in the app's default preferences file under the
 * preferences_*_key strings. Each value reads its default until first written.
 */
class Preferences(context: Context) {
    /**
     * Each entry pairs the string stored for it with a label resource, the stream size in pixels
     * and the bitrate in kbit/s used when none is set; RES_540P, for example, is 960 by 540 at
     * 6000.
     */
    enum class Resolution(
        val value: String,
        @StringRes val title: Int,
        val width: Int,
        val height: Int,
        val bitrate: Int
    ) {
        RES_360P("360p", R.string.preferences_resolution_title_360p, 640, 360, 2000),
        RES_540P("540p", R.string.preferences_resolution_title_540p, 960, 540, 6000),
        RES_720P("720p", R.string.preferences_resolution_title_720p, 1280, 720, 10000),
        RES_1080P("1080p", R.string.preferences_resolution_title_1080p, 1920, 1080, 15000)
    }

    /**
     * value is what gets stored; fps is the frame rate placed in the video profile.
     */
    enum class FPS(val value: String, @StringRes val title: Int, val fps: Int) {
        FPS_30("30", R.string.preferences_fps_title_30, 30),
        FPS_60("60", R.string.preferences_fps_title_60, 60)
    }

    /**
     * Maps the stored value to the stream library's Codec; the fully qualified name is needed
     * because this enum has the same name.
     */
    enum class Codec(
        val value: String,
        @StringRes val title: Int,
        val codec: com.jalvazo.studio.controller.lib.Codec
    ) {
        H264("h264", R.string.preferences_codec_title_h264, com.jalvazo.studio.controller.lib.Codec.H264),
        H265("h265", R.string.preferences_codec_title_h265, com.jalvazo.studio.controller.lib.Codec.H265)
    }

    private val resources = context.resources
    private val sharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Keys are the text of string resources, so changing that text moves a setting to a new key
     * and the old stored value is no longer read.
     */
    private fun key(@StringRes id: Int) = resources.getString(id)

    private fun boolean(@StringRes keyId: Int, default: Boolean) =
        sharedPreferences.getBoolean(key(keyId), default)

    /**
     * apply updates the in-memory values at once and writes the file in the background, so the
     * next read already sees the new value.
     */
    private fun putBoolean(@StringRes keyId: Int, value: Boolean) =
        sharedPreferences.edit().putBoolean(key(keyId), value).apply()

    private fun putString(@StringRes keyId: Int, value: String) =
        sharedPreferences.edit().putString(key(keyId), value).apply()

    var discoveryEnabled: Boolean
        get() = boolean(R.string.preferences_discovery_enabled_key, true)
        set(value) = putBoolean(R.string.preferences_discovery_enabled_key, value)

    var onScreenControlsEnabled: Boolean
        get() = boolean(R.string.preferences_on_screen_controls_enabled_key, true)
        set(value) = putBoolean(R.string.preferences_on_screen_controls_enabled_key, value)

    var touchpadOnlyEnabled: Boolean
        get() = boolean(R.string.preferences_touchpad_only_enabled_key, false)
        set(value) = putBoolean(R.string.preferences_touchpad_only_enabled_key, value)

    var buttonHapticEnabled: Boolean
        get() = boolean(R.string.preferences_button_haptic_enabled_key, true)
        set(value) = putBoolean(R.string.preferences_button_haptic_enabled_key, value)

    var rumbleEnabled: Boolean
        get() = boolean(R.string.preferences_rumble_enabled_key, true)
        set(value) = putBoolean(R.string.preferences_rumble_enabled_key, value)

    var motionEnabled: Boolean
        get() = boolean(R.string.preferences_motion_enabled_key, true)
        set(value) = putBoolean(R.string.preferences_motion_enabled_key, value)

    var swapCrossMoon: Boolean
        get() = boolean(R.string.preferences_swap_cross_moon_key, false)
        set(value) = putBoolean(R.string.preferences_swap_cross_moon_key, value)

    /**
     * Whether text for the console's keyboard is typed on this device (streaming settings).
     */
    var keyboardEnabled: Boolean
        get() = boolean(R.string.preferences_keyboard_enabled_key, false)
        set(value) = putBoolean(R.string.preferences_keyboard_enabled_key, value)

    var logVerbose: Boolean
        get() = boolean(R.string.preferences_log_verbose_key, false)
        set(value) = putBoolean(R.string.preferences_log_verbose_key, value)

    /**
     * An unknown stored value reads as the default, 720p.
     */
    var resolution: Resolution
        get() = sharedPreferences.getString(key(R.string.preferences_resolution_key), null)
            .let { value -> Resolution.entries.firstOrNull { it.value == value } }
            ?: Resolution.RES_720P
        set(value) = putString(R.string.preferences_resolution_key, value.value)

    /**
     * An unknown or missing stored value reads as 60 fps.
     */
    var fps: FPS
        get() = sharedPreferences.getString(key(R.string.preferences_fps_key), null)
            .let { value -> FPS.entries.firstOrNull { it.value == value } }
            ?: FPS.FPS_60
        set(value) = putString(R.string.preferences_fps_key, value.value)

    /**
     * Null, the default, means the resolution's own bitrate (kbit/s).
     */
    var bitrate: Int?
        get() = sharedPreferences.getInt(key(R.string.preferences_bitrate_key), 0).takeIf { it > 0 }
        set(value) = sharedPreferences.edit().putInt(key(R.string.preferences_bitrate_key), value ?: 0).apply()

    /**
     * An unknown or missing stored value reads as H264.
     */
    var codec: Codec
        get() = sharedPreferences.getString(key(R.string.preferences_codec_key), null)
            .let { value -> Codec.entries.firstOrNull { it.value == value } }
            ?: Codec.H264
        set(value) = putString(R.string.preferences_codec_key, value.value)

    fun getVideoProfile(): ConnectVideoProfile {
        // Reads the resolution once so the width, the height and the fallback bitrate all come
        // from the same entry.
        val resolution = resolution
        // A stored bitrate of zero or less reads as null and is replaced by the resolution's; with
        // 720p, 60 fps, no bitrate and H264 the profile is 1280 by 720, 60, 10000, H264, while a
        // stored 8000 replaces the 10000.
        return ConnectVideoProfile(
            resolution.width,
            resolution.height,
            fps.fps,
            bitrate ?: resolution.bitrate,
            codec.codec
        )
    }
}
