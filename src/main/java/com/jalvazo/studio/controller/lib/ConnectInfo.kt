/*
 * Carries what a remote-play session needs across Android component boundaries. ConnectInfo writes
 * itself and its ConnectVideoProfile into a Parcel field by field, and the private constructor,
 * reached through CREATOR, reads them back in the same order. isStreamMode travels last, after all
 * the constructor arguments, and is set in the constructor body once the object exists.
 */
package com.jalvazo.studio.controller.lib

import android.os.Parcel
import android.os.Parcelable

enum class Codec {
    H264,
    H265
}

/**
 * The stream the session asks the console for. Bitrate is in kbit/s.
 */
class ConnectVideoProfile(
    val width: Int,
    val height: Int,
    val maxFPS: Int,
    val bitrate: Int,
    val codec: Codec
)

/**
 * Everything a session needs to reach a registered console. isStreamMode is chosen on the device
 * screen after the info is built, so it is not a constructor parameter.
 */
class ConnectInfo(
    val isPS5: Boolean,
    val host: String,
    val registKey: ByteArray,
    val rpKey: ByteArray,
    val videoProfile: ConnectVideoProfile,
    val hostName: String
) : Parcelable {
    var isStreamMode: Boolean = false

    /**
     * Reads must mirror writeToParcel exactly: a field added, dropped or moved on one side shifts
     * every later read. The non-null asserts throw if a string or array comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.createByteArray()!!,
        parcel.createByteArray()!!,
        ConnectVideoProfile(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            Codec.valueOf(parcel.readString()!!)
        ),
        parcel.readString()!!
    ) {
        isStreamMode = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPS5) 1 else 0)
        parcel.writeString(host)
        parcel.writeByteArray(registKey)
        parcel.writeByteArray(rpKey)
        parcel.writeInt(videoProfile.width)
        parcel.writeInt(videoProfile.height)
        parcel.writeInt(videoProfile.maxFPS)
        parcel.writeInt(videoProfile.bitrate)
        // The codec travels by its enum name, so Codec.valueOf on the reading side needs that
        // exact name.
        parcel.writeString(videoProfile.codec.name)
        parcel.writeString(hostName)
        parcel.writeInt(if (isStreamMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConnectInfo> {
        override fun createFromParcel(parcel: Parcel): ConnectInfo = ConnectInfo(parcel)

        override fun newArray(size: Int): Array<ConnectInfo?> = arrayOfNulls(size)
    }
}
