package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Breeo payment as the CovaPay service returns it on create and on each status poll. The status
 * strings are those of the other CovaPay integrations: "InProgress" keeps polling, "Approved" ends
 * the payment, "AmbiguousError" leaves it undecided; any other status is a failure.
 */
@Serializable
data class BreeoPaymentResponse(
    @SerialName("PaymentStatus")
    val paymentStatus: String,
) : java.io.Serializable {

    fun toPaymentState(): PaymentState = when (paymentStatus) {
        "Approved" -> PaymentState.Completed.instance
        "InProgress" -> PaymentState.Processing.instance
        "AmbiguousError" -> PaymentState.Idle.instance
        else -> PaymentState.Failed.instance
    }
}
