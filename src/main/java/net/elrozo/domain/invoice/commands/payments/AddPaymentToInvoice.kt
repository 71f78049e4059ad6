/*
 * Builds an AddPaymentToInvoice that pairs each command with a handler and gives both to execute;
 * when execute calls handle with an invoice, addPayment does the work and its result is returned
 * unchanged.
 */
package net.elrozo.domain.invoice.commands.payments

import unnamed.Invoice

internal fun composeAddPaymentToInvoice(
    execute: suspend (AddPaymentToInvoiceCommand, CommandHandler<AddPaymentToInvoiceCommand>) -> Any?,
    addPayment: suspend (Invoice, AddPaymentToInvoiceCommand) -> Any?,
): AddPaymentToInvoice = object : AddPaymentToInvoice {
    override suspend fun invoke(command: AddPaymentToInvoiceCommand): Any? {
        val handler = object : CommandHandler<AddPaymentToInvoiceCommand> {
            override suspend fun handle(invoice: Invoice, command: AddPaymentToInvoiceCommand): Any? =
                addPayment(invoice, command)
        }

        return execute(command, handler)
    }
}
