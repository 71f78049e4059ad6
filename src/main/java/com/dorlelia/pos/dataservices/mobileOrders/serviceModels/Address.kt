/*
 * Holds an address as three optional text lines; any of them may be null.
 */
package com.dorlelia.pos.dataservices.mobileOrders.serviceModels

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val line1: String?,
    val line2: String?,
    val cityProvincePostal: String?,
) : java.io.Serializable
