package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

/**
 * Holds detailed information regarding the payment amounts/method/time
 */
data class CovaSalesPayment(val Id: UUID,
                            val Type: CovaSalesPaymentType,
                            val AmountTaken: BigDecimal,
                            val Tip: BigDecimal?,
                            val TimeTakenUtc: String,
                            val MappedPaymentMethodId: Int,
                            val PaymentMethodName: String,
                            val DrawerId: UUID?,
                            val CashBack: BigDecimal?,
                            val ChangeGiven: BigDecimal?,
                            val TakenByUserId: Int?,
                            val CustomerAccountId: UUID?,
                            val PaymentReference: String?,
                            val CardType: String?,
                            val Last4Digits: String?,
                            val IntegratedTransactionId: Long?) : Serializable
