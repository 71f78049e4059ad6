/*
 * Carries a sale's medical details; the card dates are plain strings, so no date format is checked
 * here.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesMedicalInformation(
    val MedicalPatient: Boolean,
    val MedicalCardNumber: String,
    val CardExpiryDate: String,
    val CardIssuedDate: String,
    val CaregiverMedicalStateId: String,
) : Serializable
