/*
 * Carries a minimum and maximum BigDecimal through Android Parcels, so a filter range can be
 * placed in a Bundle. Each value is written as a Serializable, and CREATOR must read the values
 * back in the same order.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Parcelable class holding the minimum and maximum of a numeric range
 */
data class ProductFilterRange(val min: BigDecimal, val max: BigDecimal) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The min value is written before max, matching the read order in createFromParcel.
        dest.writeSerializable(min)
        dest.writeSerializable(max)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFilterRange> = object : Parcelable.Creator<ProductFilterRange> {
            override fun createFromParcel(source: Parcel): ProductFilterRange {
                return ProductFilterRange(source.readSerializable() as BigDecimal, source.readSerializable() as BigDecimal)
            }

            override fun newArray(size: Int): Array<ProductFilterRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
