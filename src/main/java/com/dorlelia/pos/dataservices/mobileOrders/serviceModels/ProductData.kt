/*
 * Product record with catalog id, sku, name and unit id, serializable through both
 * kotlinx.serialization and java.io.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class ProductData(
    val catalogId: String,
    val sku: String,
    val name: String,
    val unitId: Int
) : java.io.Serializable
