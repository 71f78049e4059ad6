/*
 * Records one line tax as a serializable value: identifier, amount and exemption flag.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class CSILineTax(
    val Id: UUID,
    val LineDollarAmount: BigDecimal,
    val IsExempt: Boolean
): Serializable
