/*
 * Carries the dollar amount to refund for one invoice-level applied discount, picked by its index,
 * with an optional loyalty id.
 */
package com.dorlelia.pos.dataservices.refunds

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.serialization.Serializable as KSerializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

/**
 * Works with both Java serialization and kotlinx serialization; the amount is encoded through
 * BigDecimalSerializer.
 */
@KSerializable
data class InvoiceAppliedDiscountCalculation(
    val InvoiceAppliedDiscountIndex: Int,
    val LoyaltyId: Int?,
    @KSerializable(with = BigDecimalSerializer::class)
    val DollarAmountToRefund: BigDecimal
) : Serializable
