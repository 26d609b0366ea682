/*
 * Lists the console firmware choices as an enum that travels through a Parcel by its constant
 * name.
 */
package com.jalvazo.studio.controller.ui.selectfirmware

import android.os.Parcel
import android.os.Parcelable

enum class ConsoleVersion : Parcelable {
    PS5,
    PS4_GE_8,
    PS4_GE_7,
    PS4_LT_7;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ConsoleVersion> {
        override fun createFromParcel(parcel: Parcel): ConsoleVersion {
            // Restores the constant by exact name, so a null or unknown string throws instead of
            // returning a default.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConsoleVersion?> {
            return arrayOfNulls(size)
        }
    }
}
