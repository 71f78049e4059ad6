/*
 * Describes a customer by a required string id; name, phone number and email may be null.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class Customer (
    val id: String,
    val name: String?,
    val phoneNumber: String?,
    val email: String?
) : java.io.Serializable
