package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.refund.commands.RefundCommandFactory

/**
 * Builds the refund payment (ItemAmount) that pays an amount back through one way of refunding
 * (Payment2): cash goes back as cash, credit and debit as a card tender, gift cards and store
 * credit as a voucher, an on-account payment onto the customer's account (its id the first detail), a CovaPay card
 * payment back onto its card (as its integration's payment), every other way as an other tender. The payment is taken now, in local time. A gift card the
 * refund was put on ([giftCard]) gives the voucher its reference (the refund's request id) and the card's last four digits.
 */
@OptIn(ExperimentalUuidApi::class)
class RefundPaymentFactory {
    fun create(paymentToRefundTo: Payment2, amount: DollarValue, takenByUser: Int, drawerId: Uuid?, giftCard: GiftCardRefundDetails? = null): ItemAmount {
        val details = paymentToRefundTo.paymentDetails
        val paymentDetails = RefundCommandFactory.createRefundCommand(paymentToRefundTo, amount, takenByUser, drawerId)
        val methodId = details.mappedPaymentMethodId
        return when (paymentToRefundTo) {
            is CashPayment, is PhysicalCurrency -> CashTender(methodId, paymentDetails)
            is CreditPayment, is DebitPayment -> CardTender(methodId, paymentDetails)
            is OnAccountPayment -> CustomerAccount2(methodId, Uuid.parse(paymentToRefundTo.detailOne), paymentDetails)
            // Onto the original payment's card (reference, last four digits, card type) through its CovaPay integration.
            is ReferencedPayment -> when (details.originalPayment.paymentType) {
                PaymentType.CovaPayAdyenOnline -> CovaPayAdyenOnline(methodId, paymentToRefundTo.detailThree, paymentToRefundTo.detailTwo, paymentToRefundTo.detailOne, paymentDetails, null)
                PaymentType.CovaPayDatacap -> CovaPayDatacap(methodId, paymentToRefundTo.detailThree, paymentToRefundTo.detailTwo, paymentDetails)
                else -> CovaPayAdyenPayment(methodId, paymentToRefundTo.detailThree, paymentToRefundTo.detailTwo, paymentToRefundTo.detailOne, paymentDetails, null)
            }
            is GiftCardPayment, is StoreCreditPayment ->
                VoucherTender(methodId, paymentDetails, giftCard?.uniqueRequestId, giftCard?.cardNumber?.takeLast(4))
            else -> OtherTender(methodId, paymentDetails)
        }
    }
}
