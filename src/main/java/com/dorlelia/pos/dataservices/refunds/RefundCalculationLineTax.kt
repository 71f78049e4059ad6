/*
 * Carries a tax id, the amount of that tax to refund and an exempt flag, usable by both kotlinx
 * and Java serialization.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.models.UUIDSerializer
import kotlinx.serialization.Serializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer
import java.math.BigDecimal
import java.util.UUID

/**
 * kotlinx uses property names as keys by default, so capitalized names such as TaxId appear
 * unchanged in the encoded form.
 */
@Serializable
data class RefundCalculationLineTax(
    @Serializable(with = UUIDSerializer::class)
    val TaxId: UUID,

    @Serializable(with = BigDecimalSerializer::class)
    val TaxAmountToRefund: BigDecimal,

    val IsExempt: Boolean,
) : java.io.Serializable
