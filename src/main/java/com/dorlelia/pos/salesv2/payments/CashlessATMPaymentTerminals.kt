package com.dorlelia.pos.salesv2.payments

import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal

/**
 * The active cashless-ATM terminals as payment terminals; the terminal id fills both the name and
 * the id.
 */
internal fun List<CashlessATMPaymentTerminal>.transform(): List<PaymentTerminal> =
    filter { it.IsActive }.map { PaymentTerminal(it.TerminalId, it.TerminalId) }
