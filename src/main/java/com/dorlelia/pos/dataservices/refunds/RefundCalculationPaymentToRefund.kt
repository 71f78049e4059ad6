/*
 * Holds one payment from an original sale and how much of its net amount can still be refunded;
 * the named serializers encode its BigDecimal and UUID fields for kotlinx, and
 * java.io.Serializable covers Java serialization.
 */
package com.dorlelia.pos.dataservices.refunds

import com.dorlelia.pos.models.UUIDSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.UUID
import com.dorlelia.pos.models.productlibrary.BigDecimalSerializer

@Serializable
data class RefundCalculationPaymentToRefund(
    val Type: RefundablePaymentType = RefundablePaymentType.Unknown,
    @Serializable(with = BigDecimalSerializer::class)
    val OriginalNetAmountTaken: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val NetAmountAvailableToRefund: BigDecimal,
    @Serializable(with = UUIDSerializer::class)
    val DrawerId: UUID?,
    val MappedPaymentMethodId: Int,
    val PaymentMethodName: String,
    @Serializable(with = UUIDSerializer::class)
    val CustomerAccountId: UUID?,
    val PaymentReference: String?,
    val Last4Digits: String?,
    val IntegratedTransactionId: Long?,
    val CardType: String?,
    val OriginalPaymentIndex: Int,
) : java.io.Serializable
