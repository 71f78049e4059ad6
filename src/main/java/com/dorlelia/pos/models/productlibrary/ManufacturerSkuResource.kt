/*
 * Pairs a required manufacturer SKU with an optional description, read from the JSON keys SKU and
 * Description.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class ManufacturerSkuResource(
    @SerialName("SKU") val sku: String,
    @SerialName("Description") val description: String?
): Serializable
