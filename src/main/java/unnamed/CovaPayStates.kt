package unnamed

import android.content.Context
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import com.dorlelia.pos.utilities.networking.DeserializationFailure
import com.dorlelia.pos.utilities.networking.NetworkTimeout
import com.dorlelia.pos.utilities.networking.RequestFailure

/** Whether the payment is still pending at the terminal, so its status is to be looked up again. */
val PaymentState.isPendingState: Boolean
    get() = CovapayStateHelper.isPendingState(this)

/**
 * A failed CovaPay request as the state of its payment: an unreadable answer fails with its
 * message; a refused request (400) is declined, any other error status fails, each with the
 * answer's text; a request lost on the network or timed out leaves the payment's outcome unknown,
 * so it is Failed, to be looked up again.
 */
fun RequestFailure.toCovaPayState(context: Context): PaymentState = when (this) {
    is DeserializationFailure -> FailureState(message)
    is NetworkTimeout -> if (status.value == 400) {
        Declined(message ?: context.getString(R.string.cova_pay_400_bad_request))
    } else {
        FailureState(message ?: context.getString(R.string.cova_pay_integrated_payment_payment_failed))
    }
    RequestFailure.NetworkFailure, RequestFailure.TimeoutFailure -> PaymentState.Failed.instance
}
