/*
 * Pairs a numeric user id with a name, serializable both by kotlinx and Java.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class CreatedByUser (
    val id: Int,
    val name: String
) : java.io.Serializable
