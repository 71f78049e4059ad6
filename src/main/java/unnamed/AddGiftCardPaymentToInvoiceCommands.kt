package unnamed

import kotlin.uuid.Uuid

/** The add-gift-card-payment command as the gift card tender names its parts: the gift card payment, the invoice, the card's number and PIN. */
fun AddGiftCardPaymentToInvoiceCommand(paymentData: FooterEntry, invoiceData: Uuid, cardNumber: String, cardPin: String?): AddGiftCardPaymentToInvoiceCommand =
    AddGiftCardPaymentToInvoiceCommand(invoiceData, paymentData, cardNumber, cardPin)
