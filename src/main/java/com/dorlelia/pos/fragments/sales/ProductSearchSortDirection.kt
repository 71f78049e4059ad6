/*
 * Sort direction as two parcelable singletons; @Parcelize generates their Parcel code.
 */
package com.dorlelia.pos.fragments.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductSearchSortDirection : Parcelable {

    @Parcelize
    data object Ascending : ProductSearchSortDirection()

    @Parcelize
    data object Descending : ProductSearchSortDirection()
}
