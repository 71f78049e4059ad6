package com.dorlelia.pos.dataservices.refunds

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.DecimalConverter

/*
 * The request lines under the parameter names RefundsDataService builds them by.
 */

/** One line of a refund calculation request: the sale line's [index] and the quantity of it to refund ([amount]). */
internal fun RefundCalculationRequestLine(index: Int, amount: BigDecimal): RefundCalculationRequestLine =
    RefundCalculationRequestLine(LineIndex = index, QuantityToRefund = DecimalConverter.toJavaDecimal(amount))

/** One refunded line of a refund creation request: the sale line's index and the quantity refunded ([total]). */
internal fun RefundCreationRequestLine(invoiceLineIndex: Int, total: BigDecimal): RefundCreationRequestLine =
    RefundCreationRequestLine(OriginalLineItemIndex = invoiceLineIndex, RefundedQuantity = DecimalConverter.toJavaDecimal(total))

/** One payment of a refund creation request: the payment the money goes back through. */
internal fun RefundCreationRequestPayment(
    type: RefundablePaymentType,
    invoicePaymentIndex: Int,
    amount: BigDecimal,
    drawerId: String?,
    paymentMethodId: Int,
    paymentMethodName: String,
    customerAccountId: String?,
    paymentReferenceId: String?,
    last4Digits: String?,
    paymentTransactionId: Long?,
    cardType: String?,
    refundType: RefundTypeDto?,
): RefundCreationRequestPayment =
    RefundCreationRequestPayment(
        Type = type,
        OriginalPaymentIndex = invoicePaymentIndex,
        AmountRefunded = DecimalConverter.toJavaDecimal(amount),
        DrawerId = drawerId,
        MappedPaymentMethodId = paymentMethodId,
        PaymentMethodName = paymentMethodName,
        CustomerAccountId = customerAccountId,
        PaymentReference = paymentReferenceId,
        Last4Digits = last4Digits,
        IntegratedTransactionId = paymentTransactionId,
        CardType = cardType,
        RefundType = refundType,
    )
