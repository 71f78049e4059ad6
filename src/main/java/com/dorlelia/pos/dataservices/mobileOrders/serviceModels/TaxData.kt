/*
 * Describes a tax by display name, rate kept as text, integer layer and type, for kotlinx and Java
 * serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class TaxData(
    val id: String,
    val displayName: String,
    val rate: String,
    val layer: Int,
    val type: String,
) : Serializable
