package com.dorlelia.pos.fragments.consoles.refunds

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.refunds.RefundRoute
import unnamed.DecimalValue
import unnamed.DollarValue
import unnamed.convertToBigDecimal

/**
 * The refund's gift card step (the fragment's getPaymentDetails): [amount] is what the card takes (both a typed and a
 * scanned number are refunded it, giftCardAmountToRefund), the screen asks for the card and this waits on the step's
 * PaymentDetailsFetcher. Success(PaymentSummary) once the card took the refund and the cashier finished, Success of the
 * skip's status when the step was skipped and confirmed, Failure when the step ended with no card refunded.
 */
internal suspend fun RefundCheckoutConsoleFragment.getPaymentDetails(amount: DollarValue): CovaResult<Any, Unit> =
    withContext(Dispatchers.Main) {
        giftCardAmountToRefund = DecimalValue(amount.value.convertToBigDecimal())
        viewModel.giftCardRefund.value = null
        viewModel.giftCardError.value = null
        viewModel.route.value = RefundRoute.GiftCardPayment
        suspendCoroutine { continuation ->
            viewModel.paymentDetailsFetcher.value = PaymentDetailsFetcher(this@getPaymentDetails, continuation)
        }
    }
