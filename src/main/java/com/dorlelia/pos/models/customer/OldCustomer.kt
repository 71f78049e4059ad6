/*
 * Mutable record where Id and FamilyName default to null and the other fields are required.
 */
package com.dorlelia.pos.models.customer

import java.util.UUID

data class OldCustomer(
    var Id: UUID? = null,
    var uniqueIdentifier: String,
    var PrimaryName: String,
    var FamilyName: String? = null
)
