/*
 * Carries one computed refund line: a line index with the dollar amount and quantity to refund,
 * plus that line's taxes and discounts.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Taxes and Discounts fall back to empty lists when the input leaves them out.
 */
@Serializable
data class RefundCalculationResponseLine(
    val LineIndex: Int,
    @Serializable(with = BigDecimalSerializer::class)
    val LineDollarAmountToRefund: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val QuantityToRefund: BigDecimal,
    val Taxes: List<RefundCalculationLineTax> = emptyList(),
    val Discounts: List<RefundCalculationLineDiscount> = emptyList()
) : java.io.Serializable
