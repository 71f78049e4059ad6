package com.dorlelia.pos.utilities.receiptsV2

import unnamed.ItemAmount
import unnamed.PaymentDetails
import unnamed.paymentDetailsOf

/** A refund payment's details (amount, method name, ...) whichever kind it is (RefundInvoice.payments). */
internal val ItemAmount.paymentDetails: PaymentDetails
    get() = paymentDetailsOf(this)
