package unnamed

/**
 * The checkout calculator's add-payment service, as its injector sets it
 * (ServiceFactory.invoiceSyncService builds it over the invoice store).
 */
interface IHandleAddPaymentToInvoice

/**
 * The add-payment service over the invoice store: the store the payment is added in (the
 * InvoiceInserter over the cart DAO) and the payment policy a payment is checked against before it
 * goes on the invoice (AddPaymentToInvoiceHandler's PaymentContextProvider). The calculator runs
 * the add-payment command in the store with these.
 */
class HandleAddPaymentToInvoice(
    @JvmField val invoiceRepository: CartStore,
    @JvmField val paymentPolicy: Any,
) : IHandleAddPaymentToInvoice
