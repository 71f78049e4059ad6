/*
 * Returns a fixed one-payment list, matching the suspending getter that
 * loadOriginalPaymentsToRefund takes.
 */
package net.elrozo.refunds

import unnamed.DollarValue
import unnamed.OriginalPayment
import unnamed.ParserState2

suspend fun previewOriginalPaymentToRefund() = listOf(
    OriginalPayment(
        ParserState2.StateN.INSTANCE,
        DollarValue("3.00"),
        DollarValue("1.00")
    )
)
