/*
 * Holds a postal address with a UUID id as a Java-serializable value.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.util.UUID

/**
 * Every field is non-null, so callers must pass a String even for unused parts such as the second
 * street line.
 */
data class CovaSalesAddress(val Id: UUID, val CountryCode: String, val Locality: String, val StateCode: String,
                            val PostalCode: String, val PostOfficeBoxNumber: String,
                            val StreetAddress1: String, val StreetAddress2: String) : Serializable
