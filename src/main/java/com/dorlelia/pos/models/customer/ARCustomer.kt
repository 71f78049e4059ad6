/*
 * Identifies the customer an account belongs to; both names default to empty strings.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable
import java.util.UUID

data class ARCustomer(
        val Id: UUID,
        val FirstName: String = "",
        val LastName: String = ""
) : Serializable
