/*
 * Carries a medical-patient flag and card details, all required, in one Serializable value.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable

data class TraceabilityMedicalInformation(
    val MedicalPatient: Boolean,
    val MedicalCardNumber: String,
    val CardExpiryDate: String,
    val CaregiverMedicalStateId: String
) : Serializable
