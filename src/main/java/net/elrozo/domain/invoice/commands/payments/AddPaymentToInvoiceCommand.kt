package net.elrozo.domain.invoice.commands.payments

import kotlin.uuid.Uuid
import unnamed.PaymentResult

/**
 * Adds one payment to the invoice with this id.
 */
data class AddPaymentToInvoiceCommand(@JvmField val invoiceId: Uuid, @JvmField val payment: PaymentResult)
