/*
 * Groups the parts of a postal address as required strings in one Serializable value.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable

data class TraceabilityDeliveryAddress(
    val CountryCode: String,
    val StateCode: String,
    val PostalCode: String,
    val AddressLine1: String,
    val AddressLine2: String,
    val Locality: String
) : Serializable
