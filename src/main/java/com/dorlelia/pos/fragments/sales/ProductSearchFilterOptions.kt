/*
 * Carries the product search filter criteria and converts them to and from an Android Parcel so
 * they can be passed between components. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them back in that same order, so any added, removed or reordered
 * field must change both. ID lists are written as a count followed by their elements. Each
 * nullable range is preceded by a 1 or 0 presence flag.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Parcel
import android.os.Parcelable
import com.dorlelia.pos.constants.enums.ProductLicenseType
import java.util.UUID

data class ProductSearchFilterOptions(
        val categoryId: Int,
        val catalogIds: List<UUID>,
        val supplierIds: List<Int>,
        val manufacturerIds: List<Int>,
        val licenseType: ProductLicenseType,
        val UPCs: List<String>,
        val hideOutOfStock: Boolean,
        val isOnPromotion: Boolean,
        val strains: List<String>?,
        val packageStrains: List<String>?,
        val strainTypes: List<String>?,
        val regularPrice: ProductFilterRange?,
        val netWeight: ProductFilterRange?,
        val thcPercent: ProductFilterRange?,
        val cbdPercent: ProductFilterRange?,
        val totalThcPercent: ProductFilterRange?
) : Parcelable {

    /**
     * Every read here must match the position of its write in writeToParcel; one missing or extra
     * read shifts all later values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.run {
                // This is the count prefix written by writeToParcel; with 0 the loop does nothing
                // and an empty list results.
                val size = readInt()
                // Elements are added unchecked, as written by writeSerializable
                @Suppress("UNCHECKED_CAST")
                ArrayList<Any?>(size).apply {
                    for (idx in 0 until size) {
                        // readSerializable returns an untyped value; each UUID written by
                        // writeSerializable comes back as a UUID.
                        add(readSerializable())
                    }
                } as List<UUID>
            },
            parcel.run {
                val size = readInt()
                ArrayList<Int>(size).apply {
                    for (idx in 0 until size) {
                        add(readInt())
                    }
                }
            },
            parcel.run {
                val size = readInt()
                ArrayList<Int>(size).apply {
                    for (idx in 0 until size) {
                        add(readInt())
                    }
                }
            },
            ProductLicenseType.valueOf(parcel.readString()!!),
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else ProductFilterRange.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductFilterRange.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductFilterRange.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductFilterRange.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ProductFilterRange.CREATOR.createFromParcel(parcel)
    )

    /**
     * The order here defines the layout that the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)

        parcel.writeInt(catalogIds.size)
        for (id in catalogIds) {
            parcel.writeSerializable(id)
        }

        parcel.writeInt(supplierIds.size)
        for (id in supplierIds) {
            parcel.writeInt(id)
        }

        parcel.writeInt(manufacturerIds.size)
        for (id in manufacturerIds) {
            parcel.writeInt(id)
        }

        // The enum is stored by constant name; the reader calls valueOf, which throws if no
        // constant has that name.
        parcel.writeString(licenseType.name)
        // For a null list, writeStringList writes -1, which createStringArrayList reads back as
        // null, so the nullable strain lists survive a round trip.
        parcel.writeStringList(UPCs)
        // Booleans become 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (hideOutOfStock) 1 else 0)
        parcel.writeInt(if (isOnPromotion) 1 else 0)
        parcel.writeStringList(strains)
        parcel.writeStringList(packageStrains)
        parcel.writeStringList(strainTypes)

        // Writes flag 1 followed by the range's own fields, or only flag 0 when the range is null;
        // the constructor checks this flag before calling ProductFilterRange.CREATOR.
        regularPrice
            ?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run {
                parcel.writeInt(0)
            }

        netWeight
            ?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run {
                parcel.writeInt(0)
            }

        thcPercent
            ?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run {
                parcel.writeInt(0)
            }

        cbdPercent
            ?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run {
                parcel.writeInt(0)
            }

        // This is the last field, and it must also stay last in the constructor's read order.
        totalThcPercent
            ?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
            ?: run {
                parcel.writeInt(0)
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up when recreating the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSearchFilterOptions> {
            override fun createFromParcel(parcel: Parcel): ProductSearchFilterOptions {
                return ProductSearchFilterOptions(parcel)
            }

            override fun newArray(size: Int): Array<ProductSearchFilterOptions?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Default filter: category -1, no IDs, Recreational license, out-of-stock items hidden,
         * promotion filter off and every range null.
         */
        val NONE = ProductSearchFilterOptions(
                -1,
                listOf<UUID>(),
                listOf<Int>(),
                listOf<Int>(),
                ProductLicenseType.Recreational,
                listOf(),
                true,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        )
    }
}
