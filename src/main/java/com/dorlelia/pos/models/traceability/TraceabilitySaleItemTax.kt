/*
 * Pairs a tax identifier with its BigDecimal dollar amount and optional name.
 */
package com.dorlelia.pos.models.traceability

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class TraceabilitySaleItemTax(
    val TaxId: UUID,
    val DollarAmount: BigDecimal,
    val Name: String?
) : Serializable
