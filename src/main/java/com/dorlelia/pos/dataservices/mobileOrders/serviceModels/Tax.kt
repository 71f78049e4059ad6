/*
 * Carries a tax id, its amount as text and an exemption flag, for kotlinx and Java serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Tax(
    val id: String,
    val amount: String,
    val isExempt: Boolean,
) : Serializable
