/*
 * Holds a request for detailed product data on the product IDs it lists, with flags that choose
 * which extra data to include and which products to filter out. kotlinx.serialization encodes it
 * under fixed PascalCase keys, and java.io.Serializable lets Java serialization carry it too.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class DetailedProductByIdListRequestResource(
    @SerialName("LocationId")
    val locationId: Int?,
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
    @SerialName("IncludeAllLifecycles")
    val includeAllLifecycles: Boolean,
    @SerialName("IncludeArchived")
    val includeArchived: Boolean,
    @SerialName("IncludeRegularPricingOnly")
    val includeRegularPricingOnly: Boolean,
    @SerialName("ProductIds")
    val productIds: List<String>
) : Serializable
