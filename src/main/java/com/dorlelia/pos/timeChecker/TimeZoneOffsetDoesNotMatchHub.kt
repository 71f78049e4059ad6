/*
 * A Parcelable record of a mismatch between the hub and device time zones. It holds offsets both
 * as display strings and as whole seconds. writeToParcel and createFromParcel must handle the
 * fields in the same order, because the parcel stores values by position only.
 */
package com.dorlelia.pos.timeChecker

import android.os.Parcel
import android.os.Parcelable

data class TimeZoneOffsetDoesNotMatchHub(
    val hubId: String,
    val hubDstEnabled: Boolean,
    val hubOffset: String,
    val androidZone: String,
    val androidOffset: String,

    val hubOffsetSeconds: Int,
    val androidOffsetSeconds: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hubId)
        // The Boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (hubDstEnabled) 1 else 0)
        parcel.writeString(hubOffset)
        parcel.writeString(androidZone)
        parcel.writeString(androidOffset)
        parcel.writeInt(hubOffsetSeconds)
        parcel.writeInt(androidOffsetSeconds)
    }

    companion object CREATOR : Parcelable.Creator<TimeZoneOffsetDoesNotMatchHub> {
        override fun createFromParcel(parcel: Parcel): TimeZoneOffsetDoesNotMatchHub {
            // The !! reads throw if a string field was written as null.
            return TimeZoneOffsetDoesNotMatchHub(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeZoneOffsetDoesNotMatchHub?> {
            return arrayOfNulls(size)
        }
    }
}
