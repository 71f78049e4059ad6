/*
 * Maps a point-of-sale customer's medical information onto CustomerMedicalData.
 */
@file:JvmName("CustomerMedicalDataKt")

package com.dorlelia.pos.models.customer

import com.dorlelia.pos.models.sales.PointOfSaleCustomer

/**
 * Copies only the patient flag and three card fields; a missing MedicalInformation yields false
 * and empty strings, and all other fields stay unchanged.
 */
fun CustomerMedicalData.getMedDataFromServiceCustomer(customer: PointOfSaleCustomer) = copy(isMedPatient = customer.MedicalInformation?.IsMedicalPatient ?: false,
    medCardNumber = customer.MedicalInformation?.CardNumber ?: "",
    medCardExpiryDate = customer.MedicalInformation?.CardExpiryDate ?: "",
    medCardIssuedDate = customer.MedicalInformation?.CardIssuedDate ?: "")
