/*
 * Names the parameters of a product search as singleton keys; each is one object, so keys compare
 * by identity and suit map lookups, and Parcelize lets them be stored in a Bundle.
 */
package com.dorlelia.pos.persistence.room.caching.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductSearchParameterKey : Parcelable {
    @Parcelize
    object OrderBy : ProductSearchParameterKey()

    @Parcelize
    object HideOutOfStock : ProductSearchParameterKey()

    @Parcelize
    object SearchTerm : ProductSearchParameterKey()

    @Parcelize
    object UPC : ProductSearchParameterKey()

    @Parcelize
    object ProductLicenseType : ProductSearchParameterKey()

    @Parcelize
    object VendorIds : ProductSearchParameterKey()

    @Parcelize
    object ManufacturerIds : ProductSearchParameterKey()

    @Parcelize
    object InputMethod : ProductSearchParameterKey()
}
