/*
 * Lists, for one customer id, the tax ids that customer is exempted from.
 */
package com.dorlelia.pos.models.customer

import java.util.UUID

data class CustomerTaxesByCustomer(
    val id: UUID,
    val taxIdsToExempt: List<String>
)
