package com.dorlelia.pos.checkout.calculator

import unnamed.ExcessPayment
import unnamed.OrderPrintUtils
import unnamed.PaymentResult

/** A payment's details (amount, tip, method ...), as the calculator reads them: OrderPrintUtils.getPayload. */
internal fun ExcessPayment.Companion.details(payment: PaymentResult): ExcessPayment = OrderPrintUtils.getPayload(payment)

/** The payment with its details replaced, as the calculator writes the typed amount back: OrderPrintUtils.copyWithParams. */
internal fun ExcessPayment.Companion.withDetails(payment: PaymentResult, details: ExcessPayment): PaymentResult =
    OrderPrintUtils.copyWithParams(payment, details)
