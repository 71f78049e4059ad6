package unnamed

import com.dorlelia.pos.components.OutboxComponent
import com.dorlelia.pos.components.SaleEventsOutboxProcessWorker

/**
 * Builds the graph's outbox (SalesServiceLocator.outboxProvider: AuthNavigator starts it at sign-in,
 * the tender resets it through ComponentBinding) over the invoices waiting to be sent, with the
 * sale events worker. The invoice worker (OutboxProcessWorker) joins the list once its event store
 * (EventStore) stands.
 */
object OutboxFactory {
    @JvmStatic
    fun create(invoicesToSendReader: InvoicesToSendSource): OutboxComponent =
        OutboxComponent(invoicesToSendReader, listOf(SaleEventsOutboxProcessWorker()))
}
