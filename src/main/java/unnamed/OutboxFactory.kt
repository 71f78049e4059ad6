package unnamed

import com.dorlelia.pos.components.OutboxComponent
import com.dorlelia.pos.components.OutboxProcessWorker
import com.dorlelia.pos.components.SaleEventsOutboxProcessWorker
import com.dorlelia.pos.persistence.room.cart.CartDao

/**
 * Builds the graph's outbox (SalesServiceLocator.outboxProvider: AuthNavigator starts it at sign-in,
 * the tender resets it through ComponentBinding) over the invoices waiting to be sent, with its two
 * workers: OutboxProcessWorker sends the completed invoices through the sales application service
 * for the signed-in company and records each one sent in the event store (over the cart DAO);
 * SaleEventsOutboxProcessWorker drains the sale events.
 */
object OutboxFactory {
    @JvmStatic
    fun create(invoicesToSendReader: InvoicesToSendSource, cartDao: CartDao, covaSalesClient: CovaSalesClient): OutboxComponent {
        val cartDatabase = object : CartDatabase {
            override val invoicesToSendReader: InvoicesToSendSource = invoicesToSendReader
        }
        val eventStore = EventStore(EventDatabase(EventDao(cartDao)))
        // The company the sales are sent for; the outbox is first built at sign-in.
        val companyId = AppContext.companyHolder?.company?.Id
        return OutboxComponent(
            invoicesToSendReader,
            listOf(OutboxProcessWorker(eventStore, cartDatabase, covaSalesClient, companyId), SaleEventsOutboxProcessWorker()),
        )
    }
}
