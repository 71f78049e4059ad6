package unnamed

import java.math.BigDecimal
import net.elrozo.domain.refund.RefundType

/**
 * The integrated payment result as the manual-completion success handler builds it (named
 * arguments, the typed last four digits as the cashier entered them): the Java value class with
 * the digits as [LastFourDigits] and no refund type unless one is given.
 */
fun IntegratedPaymentSuccess(
    paymentReference: String?,
    last4Digits: ReferenceInput,
    cardType: String,
    authorizedAmount: BigDecimal,
    tipAmount: BigDecimal?,
    manualCompletionCashBackAmount: BigDecimal?,
    refundType: RefundType? = null,
): IntegratedPaymentSuccess =
    IntegratedPaymentSuccess(
        paymentReference,
        LastFourDigits(last4Digits.reference),
        cardType,
        authorizedAmount,
        tipAmount,
        manualCompletionCashBackAmount,
        refundType,
    )
