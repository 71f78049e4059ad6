/*
 * Stores caregiver details as mutable fields that all have defaults, so an empty instance can be
 * built with no arguments.
 */
package com.dorlelia.pos.models.customer

import kotlinx.serialization.Serializable

/**
 * Supports both kotlinx serialization and Java serialization.
 */
@Serializable
data class CustomerCareGiverData(
    var hasCareGiver: Boolean = false,
    var firstName: String = "",
    var lastName: String = "",
    var dateOfBirth: String = "",
    var phoneNumber: String = "",
    var medCardNumber: String = "",
    var medCardExpiryDate: String = "",
    var governmentIdentificationData: GovernmentIdentificationData = GovernmentIdentificationData()
) : java.io.Serializable
