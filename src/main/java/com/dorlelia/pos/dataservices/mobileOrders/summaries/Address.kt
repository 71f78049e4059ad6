/*
 * Holds an address as three nullable text lines, so any line may be absent, for kotlinx or Java
 * serialization.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Address(
    val line1: String?,
    val line2: String?,
    val cityProvincePostal: String?,
) : Serializable
