/*
 * Carries one payment of a refund request, linking the refunded amount to an original payment by
 * index and to a mapped payment method, with optional drawer, account, card and
 * integrated-transaction details.
 */
package com.dorlelia.pos.dataservices.refunds

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.serialization.Serializable as KSerializable
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

/**
 * Only the nullable fields may be null; AmountRefunded is encoded by BigDecimalSerializer under
 * kotlinx serialization.
 */
@KSerializable
data class RefundCreationRequestPayment(
    val Type: RefundablePaymentType,
    val OriginalPaymentIndex: Int,
    @KSerializable(with = BigDecimalSerializer::class)
    val AmountRefunded: BigDecimal,
    val DrawerId: String?,
    val MappedPaymentMethodId: Int,
    val PaymentMethodName: String,
    val CustomerAccountId: String?,
    val PaymentReference: String?,
    val Last4Digits: String?,
    val IntegratedTransactionId: Long?,
    val CardType: String?,
    val RefundType: RefundTypeDto?
) : Serializable
