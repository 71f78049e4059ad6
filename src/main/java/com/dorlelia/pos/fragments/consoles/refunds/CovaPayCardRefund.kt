package com.dorlelia.pos.fragments.consoles.refunds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult
import unnamed.AdyenRefundRequest
import unnamed.DatacapRefundRequest
import unnamed.DollarValue
import unnamed.OnlineRefundRequest
import unnamed.PaymentType
import unnamed.ReferencedPayment
import unnamed.RefundRecord
import unnamed.RefundablePayment

/**
 * The refund's card step for a payment taken through CovaPay ([option], its original payment's paymentType): [amount]
 * goes back onto the original payment's card through the fragment's CovaPay getter (the integrated payment popup to
 * the Adyen or Datacap payment service), an Adyen refund naming the original payment's reference. Success once the
 * payment service refunded it, Failure when it did not (the popup has shown why).
 */
internal suspend fun RefundCheckoutConsoleFragment.refundToCard(
    option: ReferencedPayment,
    amount: DollarValue,
    receiptNumber: String,
): CovaResult<RefundRecord, Unit> = withContext(Dispatchers.Main) {
    val details = option.paymentDetails
    val original = details.originalPayment
    val payment = RefundablePayment(details.mappedPaymentMethodId, details.paymentMethodName, original.amount)
    when (original.paymentType) {
        PaymentType.CovaPayAdyenInStore ->
            iGetCovaPayPayments.initiatePaymentFlowForAdyenRefund(amount, receiptNumber, AdyenRefundRequest(payment, option.detailOne), this@refundToCard)
        PaymentType.CovaPayAdyenOnline ->
            iGetCovaPayPayments.initiatePaymentFlowForAdyenOnlineRefund(amount, receiptNumber, OnlineRefundRequest(payment, option.detailOne), this@refundToCard)
        PaymentType.CovaPayDatacap ->
            iGetCovaPayPayments.createDatacapRefund(amount, receiptNumber, DatacapRefundRequest(payment), this@refundToCard)
        null -> CovaResult.Failure(Unit)
    }
}
