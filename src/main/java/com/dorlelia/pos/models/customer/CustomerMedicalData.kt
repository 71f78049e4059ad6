/*
 * Carries a customer's medical-patient, physician, recommendation, card and limit fields as an
 * immutable value that both kotlinx.serialization and java.io.Serializable can handle.
 */
package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.BigDecimalAsStringSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Nullable strings default to empty rather than null, so an omitted field decodes as empty;
 * gramLimit goes through BigDecimalAsStringSerializer.
 */
@Serializable
data class CustomerMedicalData(
    val isMedPatient: Boolean = false,
    val physicianPhone: String? = "",
    val physicianName: String? = "",
    val medicalRecommendationExpiryDate: String? = "",
    val medicalRecommendationNumber: String? = "",
    val medCardNumber: String? = "",
    val medCardExpiryDate: String? = "",
    val medCardIssuedDate: String? = "",
    val plantCount: Int = 0,
    @Serializable(with = BigDecimalAsStringSerializer::class)
    val gramLimit: BigDecimal = BigDecimal.ZERO,
    val isMedLicenseTemporary: Boolean = false,
    val careGiverData: CustomerCareGiverData? = CustomerCareGiverData()
) : java.io.Serializable
