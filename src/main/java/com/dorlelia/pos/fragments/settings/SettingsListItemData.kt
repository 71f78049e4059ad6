package com.dorlelia.pos.fragments.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the information for an item in a settings list
 *
 * @param itemName - The name of the item
 * @param navigationID - The navigation ID of the item
 */
data class SettingsListItemData(var itemName: String, var navigationID: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsListItemData> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, string then int, must match the read order in createFromParcel.
        parcel.writeString(itemName)
        parcel.writeInt(navigationID)
    }

    class ParcelCreator : Parcelable.Creator<SettingsListItemData> {
        override fun createFromParcel(source: Parcel): SettingsListItemData {
            // The !! holds because writeToParcel always writes a non-null itemName.
            return SettingsListItemData(source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<SettingsListItemData?> {
            return arrayOfNulls(size)
        }
    }
}
