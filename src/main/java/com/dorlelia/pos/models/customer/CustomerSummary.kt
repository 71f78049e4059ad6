package com.dorlelia.pos.models.customer

import java.io.Serializable
import java.util.UUID

data class CustomerSummary(
    val id: UUID,
    val primaryName: String = "",
    val familyName: String = "",
    val dateOfBirth: String = "",
    val primaryEmail: String = "",
    val addressData: CustomerAddressData,
    val phoneNumber: String,
    val medicalData: CustomerMedicalData,
    val profileImageThumbnailUri: String,
    val idLicenseExpiration: IdLicenseExpiration? = null
) : Serializable {

    val fullName: String
        get() {
            // Trimming drops the joining space when either part is empty, so primaryName "Ann"
            // with a blank familyName gives "Ann".
            return "$primaryName $familyName".trim()
        }
}

/** When a customer's government ID (licence) expires: the date as the customer record stores it. */
data class IdLicenseExpiration(val date: String) : Serializable
