/*
 * Holds a single nullable UUID and is not marked serializable.
 */
package com.dorlelia.pos.models.customer

import java.util.UUID

data class MergedCustomer(
    val MergedCustomerId: UUID?
)
