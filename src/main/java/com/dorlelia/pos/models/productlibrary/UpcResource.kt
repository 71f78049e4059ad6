/*
 * Pairs a UPC string with an optional description, mapped from the JSON keys UPC and Description.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpcResource(
    @SerialName("UPC") val upc: String,
    @SerialName("Description") val description: String?
) : java.io.Serializable
