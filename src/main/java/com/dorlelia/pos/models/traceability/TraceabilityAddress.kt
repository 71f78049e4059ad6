/*
 * Country, state and postal codes only, each a non-null string.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable

data class TraceabilityAddress(
    val CountryCode: String,
    val StateCode: String,
    val PostalCode: String
): Serializable
