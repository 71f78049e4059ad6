/*
 * Carries one line of a refund request: the index of a line item on the original sale and the
 * quantity refunded.
 */
package com.dorlelia.pos.dataservices.refunds

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.serialization.Serializable as KSerializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

/**
 * RefundedQuantity goes through BigDecimalSerializer because kotlinx serialization has no built-in
 * BigDecimal serializer.
 */
@KSerializable
data class RefundCreationRequestLine(
    val OriginalLineItemIndex: Int,
    @KSerializable(with = BigDecimalSerializer::class)
    val RefundedQuantity: BigDecimal
) : Serializable
