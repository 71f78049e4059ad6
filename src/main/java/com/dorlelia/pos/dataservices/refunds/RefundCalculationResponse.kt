/*
 * Carries the result of a refund calculation for one version of a sale, and can be encoded with
 * both kotlinx serialization and Java serialization.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.models.UUIDSerializer
import kotlinx.serialization.Serializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer
import java.math.BigDecimal
import java.util.UUID

/**
 * Only SaleId, CompanyId and SaleVersion lack defaults, so the other fields decode as zero or
 * empty lists when they are absent.
 */
@Serializable
data class RefundCalculationResponse(
    @Serializable(with = UUIDSerializer::class)
    val SaleId: UUID,
    val CompanyId: Int,
    val SaleVersion: Int,
    val CustomerLoyaltyPointsLost: Int = 0,
    @Serializable(with = BigDecimalSerializer::class)
    val TotalRemainingNetPaymentAmountToRefund: BigDecimal = BigDecimal.ZERO,
    val LineItems: List<RefundCalculationResponseLine> = listOf(),
    val Payments: List<RefundCalculationPaymentToRefund> = listOf(),
    val InvoiceAppliedDiscounts: List<InvoiceAppliedDiscountCalculation> = listOf()
) : java.io.Serializable
