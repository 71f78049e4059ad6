package com.dorlelia.pos.models.taxes

import java.io.Serializable
import java.math.BigDecimal

/**
 * Original tax data on refund line
 */
data class OriginalTaxDataForRefunds(
    val originalLineQuantity: BigDecimal? = null,
    val originalTaxAmount: BigDecimal? = null,
    val originalExemptAmount: BigDecimal? = null,
    val taxId: String? = null
) : Serializable
