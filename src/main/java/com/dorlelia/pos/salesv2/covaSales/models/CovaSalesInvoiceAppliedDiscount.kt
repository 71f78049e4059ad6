/*
 * Holds one invoice-level discount: a required type and dollar amount, plus nullable loyalty,
 * redemption, timing and discount-value details.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * LoyaltyId is the only var, so it alone can change after construction, and changing it alters
 * equals and hashCode.
 */
data class CovaSalesInvoiceAppliedDiscount(
        val Type: CovaSalesInvoiceAppliedDiscountType,
        val DiscountId: UUID?,
        val DollarAmount: BigDecimal,
        val Name: String?,
        var LoyaltyId: Int?,
        val Id: Long?,
        val AlpineIqLoyaltyId: String?,
        val RedemptionId: Long?,
        val SpringBigLoyaltyId: Long?,
        val AlpineIqRedemptionId: String?,
        val AppliedTime: String?,
        val DiscountType: CovaSalesInvoiceAppliedDiscountDiscountType?,
        val DiscountValue: BigDecimal?
) : Serializable
