@file:JvmName("CustomerSummaryKt")

package com.dorlelia.pos.models.customer

/**
 * Builds a Customer from summary fields only: id, the two names, birth date, medical and
 * address data. The name's two middle parts are empty strings, and every other field keeps its
 * default.
 */
fun CustomerSummary.toCustomerObject(): Customer =
    Customer(
        id = id,
        dateOfBirth = dateOfBirth,
        name = CustomerName(primaryName = primaryName, alternateName = "", middleName = "", familyName = familyName),
        medicalData = medicalData,
        addressData = addressData,
    )

/**
 * The list-row view of a customer: its names, birth date, first e-mail, primary phone, addresses,
 * medical data and the thumbnail of its latest profile photo ("" where any is missing).
 */
val Customer.summary: CustomerSummary
    get() = CustomerSummary(
        id = id,
        primaryName = name.primaryName,
        familyName = name.familyName,
        dateOfBirth = dateOfBirth,
        primaryEmail = contactMethodData.email?.Value ?: "",
        addressData = addressData,
        phoneNumber = contactMethodData.primaryPhone,
        medicalData = medicalData,
        profileImageThumbnailUri = documentData.profilePhotoDocument?.thumbnailURI ?: "",
        idLicenseExpiration = governmentIdentificationData.identificationExpiryDate
            .takeIf { it.isNotBlank() }?.let { IdLicenseExpiration(it) },
    )
