/*
 * Serializable description of one tax applied to a sale: its type, display name, BigDecimal rate
 * and layer.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class CovaSalesTax(
    val Id: UUID,
    val Type: CovaSalesTaxType,
    val DisplayName: String,
    val Rate: BigDecimal,
    val Layer: Int
) : Serializable
