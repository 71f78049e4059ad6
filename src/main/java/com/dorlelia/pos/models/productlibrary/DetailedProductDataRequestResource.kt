/*
 * Holds a product-data request made of paging values (skip, top), a location id and boolean flags
 * for which product details and stock filters to apply, encoded with PascalCase keys set by
 * SerialName.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All sixteen properties lack defaults, so decoding JSON that omits any key throws; renaming a
 * Kotlin property leaves its wire key unchanged unless its SerialName changes too.
 */
@Serializable
data class DetailedProductDataRequestResource(

    @SerialName("Skip")
    val skip: Int,

    @SerialName("Top")
    val top: Int,

    @SerialName("LocationId")
    val locationId: Int,

    @SerialName("IncludeProductSkusAndUpcs")
    val includeProductSkusAndUpcs: Boolean,

    @SerialName("IncludeProductSpecifications")
    val includeProductSpecifications: Boolean,

    @SerialName("IncludeProductAssets")
    val includeProductAssets: Boolean,

    @SerialName("IncludeAvailability")
    val includeAvailability: Boolean,

    @SerialName("IncludePackageDetails")
    val includePackageDetails: Boolean,

    @SerialName("InStockOnly")
    val inStockOnly: Boolean,

    @SerialName("SellingRoomOnly")
    val sellingRoomOnly: Boolean,

    @SerialName("IncludePricing")
    val includePricing: Boolean,

    @SerialName("IncludeTaxes")
    val includeTaxes: Boolean,

    @SerialName("IncludeClassifications")
    val includeClassifications: Boolean,

    @SerialName("IncludeAllLifecycles")
    val includeAllLifecycles: Boolean,

    @SerialName("IncludeArchived")
    val includeArchived: Boolean,

    @SerialName("IncludeRegularPricingOnly")
    val includeRegularPricingOnly: Boolean
) : java.io.Serializable
