/*
 * Groups medical-patient details as a serializable value; the card expiry is kept as an unparsed
 * String.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CSIMedicalInformation(
    val MedicalPatient: Boolean,
    val MedicalCardNumber: String,
    val CardExpiryDate: String,
    val CaregiverMedicalStateId: String
): Serializable
