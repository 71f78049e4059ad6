package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import java.math.BigDecimal
import java.util.UUID
import kotlinx.serialization.SerialName
import net.elrozo.domain.covaresult.CovaResult
import unnamed.Declined
import unnamed.FailureState
import unnamed.IntegratedPaymentSuccess
import unnamed.LastFourDigits
import kotlinx.serialization.Serializable

/**
 * A Breeo payment as the CovaPay service returns it on create and on each status poll. The status
 * strings are those of the other CovaPay integrations: "InProgress" keeps polling, "Approved" ends
 * the payment, "AmbiguousError" leaves it undecided, "Declined" and "Failure" end it with the
 * service's message (as the older CovaPay status mapper, IntegratedPaymentResponseMapper, reads
 * them); any other status is a failure.
 */
@Serializable
data class BreeoPaymentResponse(
    @SerialName("PaymentStatus")
    val paymentStatus: String,
    /** The card the terminal took (a debit card or other; the location's card types on Breeo), once approved. */
    @SerialName("CardType")
    val cardType: String? = null,
    @SerialName("Last4Digits")
    val last4Digits: String? = null,
    @SerialName("Msg")
    val msg: String? = null,
) : java.io.Serializable {

    fun toPaymentState(): PaymentState = when (paymentStatus) {
        "Approved" -> PaymentState.Completed.instance
        "InProgress" -> PaymentState.Processing.instance
        "AmbiguousError" -> PaymentState.Idle.instance
        else -> PaymentState.Failed.instance
    }

    /**
     * The payment's outcome as the checkout takes it: an approved payment is the amount asked for,
     * referenced by the transaction id, with the card's type and last four digits (the three values
     * the invoice's Breeo payment must hold); a decline or failure carries the service's message; any
     * other final status is the failure its PaymentState names.
     */
    fun toPaymentResult(transactionId: UUID, amount: BigDecimal): CovaResult<IntegratedPaymentSuccess, PaymentState> =
        when (val state = toPaymentState()) {
            PaymentState.Completed.instance -> CovaResult.Success(
                IntegratedPaymentSuccess(transactionId.toString(), last4Digits?.let(::LastFourDigits), cardType ?: "", amount, null, null, null)
            )
            else -> CovaResult.Failure(
                when (paymentStatus) {
                    "Declined" -> Declined(msg ?: "Declined")
                    "Failure" -> FailureState(msg ?: "Unknown Error")
                    else -> state
                }
            )
        }
}
