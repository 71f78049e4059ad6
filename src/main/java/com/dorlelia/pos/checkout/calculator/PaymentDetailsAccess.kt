package com.dorlelia.pos.checkout.calculator

import unnamed.ExcessPayment
import unnamed.OrderPrintUtils
import unnamed.PaymentResult

/** The details (amount, tip, method, ...) the payment being taken carries, whichever kind it is. */
internal fun ExcessPayment.Companion.details(payment: PaymentResult): ExcessPayment = OrderPrintUtils.getPayload(payment)

/** The same kind of payment carrying the given details instead of its own. */
internal fun ExcessPayment.Companion.withDetails(payment: PaymentResult, details: ExcessPayment): PaymentResult =
    OrderPrintUtils.copyWithParams(payment, details)
