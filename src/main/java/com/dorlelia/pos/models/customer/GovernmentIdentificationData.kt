/*
 * Holds an ID number and expiry date as strings, both defaulting to empty.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

@Serializable
data class GovernmentIdentificationData(
    val identificationNumber: String = "",
    val identificationExpiryDate: String = ""
) : java.io.Serializable
