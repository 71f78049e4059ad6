package unnamed

/**
 * The cart database as the outbox worker and the tender command are given it: the reader of the
 * invoices waiting to be sent to the sales service (InvoicesToSendProvider over the cart DAO).
 * The tender command hands it on as the binding of the outbox component, which it resets once a
 * sale is tendered.
 */
interface CartDatabase {
    val invoicesToSendReader: InvoicesToSendSource
}
