package unnamed

/**
 * The stored invoices that are waiting to be sent to the sales service.
 */
interface InvoicesToSendSource {
    suspend fun getInvoicesToSend(): List<Invoice>
}
