/*
 * Pairs a line number with the discount amount applied to that line.
 */
package com.dorlelia.pos.models.sales.discounts

import java.math.BigDecimal

data class LineLevelBreakdown(
    val LineNumber: Int,
    val Amount: BigDecimal)
