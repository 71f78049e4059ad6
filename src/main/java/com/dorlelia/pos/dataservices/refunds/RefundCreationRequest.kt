/*
 * Bundles what is needed to create a refund for an original sale, including the refunded line
 * items and payments.
 */
package com.dorlelia.pos.dataservices.refunds

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any one is absent.
 */
@Serializable
data class RefundCreationRequest(
    val OriginalSaleId: String,
    val LocationId: Int,
    val ReceiptNumber: String,
    val RefundTenderedTime: String,
    val RefundedByUserId: Int,
    val RefundedByUser: String,
    val RefundedLineItems: List<RefundCreationRequestLine>,
    val RefundedPayments: List<RefundCreationRequestPayment>
) : java.io.Serializable
