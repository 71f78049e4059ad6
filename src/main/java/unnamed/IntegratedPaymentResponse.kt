package unnamed

import com.dorlelia.pos.checkout.payment.PaymentError
import com.dorlelia.pos.checkout.payment.PaymentReceived
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * A payment the card terminal approved (IntegratedPaymentHelper.processPaymentResponse): the
 * dialog's payment details and the terminal's transaction.
 */
class IntegratedPaymentResponse(
    @JvmField val details: IntegratedPaymentDetails,
    @JvmField val transactionId: Long,
) {
    /** The amount the terminal approved. */
    fun getProcessAmount(): DollarValue = DollarValue(DecimalConverter.fromJavaBigDecimal(details.amount))

    /** The card type the terminal reports for the payment. */
    fun getProcessorName(): String? = details.status.Result?.cardType

    /**
     * The integrated card payment taken: [payment] with the card's last four digits, the
     * terminal's transaction and the approved amount. Only an integrated card payment (ItemName)
     * can be taken on the terminal.
     */
    fun getPaymentReceived(payment: PaymentResult): CovaResult<PaymentReceived, PaymentError> {
        if (payment !is ItemName) {
            return Failure(PaymentError.PaymentTypeNotValid.INSTANCE)
        }
        val settings = ExcessPayment.copy(payment.settings, getProcessAmount(), null, null, 6)
        return Success(ItemName.`copy$default`(payment, details.lastFourDigits, transactionId, settings, 0))
    }
}
