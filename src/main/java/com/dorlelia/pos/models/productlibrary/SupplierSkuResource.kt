/*
 * Carries one supplier's SKU entry, read from and written to JSON with capitalised keys; every
 * field accepts a JSON null.
 */
package com.dorlelia.pos.models.productlibrary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupplierSkuResource (
    @SerialName("SKU") val sku: String?,
    @SerialName("SupplierId") val supplierId: Int?,
    @SerialName("Supplier") val supplier: String?,
    @SerialName("Description") val description: String?
) : java.io.Serializable
