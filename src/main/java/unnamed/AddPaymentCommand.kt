package unnamed

/**
 * The checkout's name of the add-payment command.
 */
typealias AddPaymentCommand = net.elrozo.domain.invoice.commands.payments.AddPaymentToInvoiceCommand
