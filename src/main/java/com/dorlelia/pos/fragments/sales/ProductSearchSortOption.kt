/*
 * Defines which product field a sales search sorts by, with each variant carrying its own sort
 * direction; the sealed hierarchy allows exhaustive matching, and Parcelize lets an option be
 * written to a Parcel.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductSearchSortOption(open val sortDirection: ProductSearchSortDirection) : Parcelable {
    @Parcelize
    data class Name(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
    @Parcelize
    data class Price(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
    @Parcelize
    data class THCPercentage(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
    @Parcelize
    data class TotalTHCPercentage(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
    @Parcelize
    data class CBDPercentage(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
    @Parcelize
    data class NetWeight(override val sortDirection: ProductSearchSortDirection) : ProductSearchSortOption(sortDirection)
}
