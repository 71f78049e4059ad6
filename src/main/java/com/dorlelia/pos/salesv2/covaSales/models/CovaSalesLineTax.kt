/*
 * Records one tax on a sale line: the tax id, its amount and whether the line is exempt from it.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class CovaSalesLineTax(
    val Id: UUID,
    val Amount: BigDecimal,
    val IsExempt: Boolean,
) : Serializable
