package com.dorlelia.pos.timeChecker

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains all of the clock errors (time zone and clock offset) which were identified by the clock
 * validity checker. Any members which are `null` represent potential valid clock states.
 * （时钟校验器识别的时钟错误(时区和时钟偏移)。任何为“null”的成员表示一个潜在的有效时钟状态。）
 */
public data class ClockErrors(
    /**
     * Reports the difference between the POS system clock and a trusted time source.
     */
    val utcClockOffset: UtcClockOffset?,
    /**
     * Reports the mismatch between the POS installed time zone and the time zone expected by the
     * hub.
     */
    val timeZoneOffsetDoesNotMatchHub: TimeZoneOffsetDoesNotMatchHub?,
) : Parcelable {
    internal companion object {
        @JvmField
        internal val CREATOR = object : Parcelable.Creator<ClockErrors> {
            override fun createFromParcel(parcel: Parcel): ClockErrors {
                // Reads fields in the order writeToParcel writes them. Each field is preceded by
                // an int flag, and 0 restores null.
                return ClockErrors(
                    utcClockOffset = if (parcel.readInt() == 0) null else
                        UtcClockOffset.CREATOR.createFromParcel(parcel),
                    timeZoneOffsetDoesNotMatchHub = if (parcel.readInt() == 0) null else
                        TimeZoneOffsetDoesNotMatchHub.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ClockErrors?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field gets a 0/1 presence flag so that a null survives the round trip. Reordering
        // these writes breaks createFromParcel.
        if (utcClockOffset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            utcClockOffset.writeToParcel(parcel, flags)
        }
        if (timeZoneOffsetDoesNotMatchHub == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeZoneOffsetDoesNotMatchHub.writeToParcel(parcel, flags)
        }
    }
}
