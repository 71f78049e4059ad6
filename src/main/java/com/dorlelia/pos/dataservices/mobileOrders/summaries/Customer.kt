/*
 * Holds customer id, name, phone and email, each of which may be null, for kotlinx or Java
 * serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Customer(
    val id: String?,
    val name: String?,
    val phoneNumber: String?,
    val email: String?,
): Serializable
