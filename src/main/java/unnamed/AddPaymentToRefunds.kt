package unnamed

import com.dorlelia.pos.fragments.consoles.refunds.getPaymentDetails
import com.dorlelia.pos.fragments.consoles.refunds.refundToCard
import com.dorlelia.pos.models.customer.Customer
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.refund.commands.RefundCommandFailure
import net.elrozo.domain.refund.commands.RefundValidationError

/**
 * Adds a payment to a refund: checks the amount against what is still due to the customer, the
 * most the payment method may pay back in one transaction and what the original payment has left,
 * then builds the refund payment (taken by the signed-in user) through the factory. A gift card payment waits for the
 * screen's gift card step (getPaymentDetails): the card the amount was put on, or its skip; without either no payment is made.
 * A payment taken through CovaPay is refunded onto its card through the payment service first (refundToCard).
 */
class AddPaymentToRefunds(
    private val cartRepository: CartContext,
    private val refundPaymentFactory: RefundPaymentFactory,
) {
    suspend fun addPayment(command: AddPaymentToRefundCommand): CovaResult<RefundPaymentAdded, RefundCommandFailure> {
        val details = command.paymentToRefundTo.paymentDetails
        val taken = (command.currentPayments as List<*>).filterIsInstance<ItemAmount>().map { paymentDetailsOf(it) }
        val paid = taken.fold(DollarValue.ZERO) { sum, payment -> sum.plus(payment.amount) }
        val remaining = command.refundCalculation.dueToCustomer.minus(paid)
        val refundedFromOriginal = taken
            .filter { it.originalInvoicePaymentIndex == details.originalInvoicePaymentIndex }
            .fold(DollarValue.ZERO) { sum, payment -> sum.plus(payment.amount) }
        val maxAmount = details.maxNegativeTransactionAmount
        val error = when {
            command.amount.compareTo(remaining) > 0 -> RefundValidationError.OverPaid.INSTANCE
            maxAmount != null && command.amount.compareTo(maxAmount) > 0 ->
                RefundValidationError.MaxNegativeTransactionAmount.INSTANCE
            refundedFromOriginal.plus(command.amount).compareTo(details.originalPayment.amount) > 0 ->
                RefundValidationError.OverPaidOriginalPayment.INSTANCE
            else -> null
        }
        if (error != null) {
            return CovaResult.Failure(ValidationFailure(error))
        }
        val giftCard = if (command.paymentToRefundTo is GiftCardPayment) {
            when (val step = command.extraPaymentDetails.fragment.getPaymentDetails(command.amount)) {
                is CovaResult.Success -> (step.value as? PaymentSummary)?.payment
                is CovaResult.Failure -> return CovaResult.Failure(RefundCommandFailure.PaymentCreationFailure.INSTANCE)
            }
        } else null
        // A payment taken through CovaPay goes back onto its card first; without the payment service's refund no payment is made.
        if (command.paymentToRefundTo is ReferencedPayment &&
            command.extraPaymentDetails.fragment.refundToCard(command.paymentToRefundTo, command.amount, command.originalInvoice.receiptNumber) !is CovaResult.Success
        ) {
            return CovaResult.Failure(RefundCommandFailure.PaymentCreationFailure.INSTANCE)
        }
        val payment = createPayment(command.paymentToRefundTo, command.amount, giftCard)
            ?: return CovaResult.Failure(RefundCommandFailure.PaymentCreationFailure.INSTANCE)
        return CovaResult.Success(
            if (command.amount.compareTo(remaining) == 0) RefundFullyPaid(payment) else RefundBalanceRemaining(payment)
        )
    }

    /** The refund screen's form: the payment paid back through [tender] for [amount]. */
    suspend fun addPayment(
        invoice: CompletedInvoice,
        refundCalculation: RefundCalculation,
        tender: Payment2,
        amount: DollarValue,
        customer: Customer?,
    ): ItemAmount = createPayment(tender, amount)
        ?: throw IllegalStateException("No signed-in user to take the refund payment")

    private fun createPayment(paymentToRefundTo: Payment2, amount: DollarValue, giftCard: GiftCardRefundDetails? = null): ItemAmount? {
        val userId = AppContext.instance.getUserId() ?: return null
        return refundPaymentFactory.create(paymentToRefundTo, amount, userId, null, giftCard)
    }
}
