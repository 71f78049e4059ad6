package net.elrozo.domain.invoice.commands.payments

import unnamed.Invoice2

/**
 * Runs a payment command against the invoice that the caller's execute step hands it.
 */
interface CommandHandler<C> {
    suspend fun handle(invoice: Invoice2, command: C): Any?
}
