/*
 * Wraps a list of Address values in one serializable object, empty by default.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class CustomerAddressData(val addresses: List<Address> = emptyList()) : JavaSerializable
