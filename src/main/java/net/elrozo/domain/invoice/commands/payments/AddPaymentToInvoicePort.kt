package net.elrozo.domain.invoice.commands.payments

/**
 * Adds a payment to an invoice; the result is what the command's execute step returns.
 */
interface AddPaymentToInvoice {
    suspend fun invoke(command: AddPaymentToInvoiceCommand): Any?
}
