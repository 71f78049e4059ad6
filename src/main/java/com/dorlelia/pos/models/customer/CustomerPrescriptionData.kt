/*
 * Carries a customer's prescriber license number, which may be null.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CustomerPrescriptionData(
    val prescriberLicenseNumber: String?
) : Serializable
