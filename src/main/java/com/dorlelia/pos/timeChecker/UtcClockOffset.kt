/*
 * A Parcelable holding one string that describes the clock difference; that string is the parcel's
 * only value.
 */
package com.dorlelia.pos.timeChecker

import android.os.Parcel
import android.os.Parcelable

data class UtcClockOffset(
    val difference: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this value back with !!, so a null string would throw.
        parcel.writeString(difference)
    }

    companion object CREATOR : Parcelable.Creator<UtcClockOffset> {
        override fun createFromParcel(parcel: Parcel): UtcClockOffset {
            return UtcClockOffset(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UtcClockOffset?> {
            return arrayOfNulls(size)
        }
    }
}
