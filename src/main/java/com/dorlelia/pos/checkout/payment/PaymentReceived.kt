package com.dorlelia.pos.checkout.payment

/** The payment an integrated payment getter took, to be added to the invoice. */
typealias PaymentReceived = unnamed.PaymentResult

/** A refund the card terminal made: the amount it processed and its processor (card type). */
data class PaymentRefunded(val amount: unnamed.DollarValue, val processorName: String?)
