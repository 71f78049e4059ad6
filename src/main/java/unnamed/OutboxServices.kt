package unnamed

import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import kotlin.uuid.Uuid

/** The sale invoices still in the outbox of a customer, as summaries (the graph's outbox service). */
interface OutboxService {
    suspend fun getInvoiceSummariesByCustomerId(customerId: Uuid): List<InvoiceSummary>
}

/**
 * The outbox's invoices as the invoice search and the customer profile read them
 * (OutboxDataV2Provider serves them): those of the search, a customer's, and one invoice's summary.
 */
interface IInvoiceRepository : InvoiceRepository, OutboxService {
    suspend fun findSaleInvoicesByCustomerId(customerId: Uuid): List<InvoiceSummary>

    suspend fun mapToInvoiceSummary(dbrecord: Invoice2): InvoiceSummary

    /** The customer's invoices, as [findSaleInvoicesByCustomerId] finds them. */
    override suspend fun getInvoiceSummariesByCustomerId(customerId: Uuid): List<InvoiceSummary> =
        findSaleInvoicesByCustomerId(customerId)
}

/** The carts waiting in the outbox (OutboxedCartsProvider gives them). */
typealias IOutboxDataSource = OutboxedCartsSource

/** The outbox's store of carts, as the outbox service is given it. */
interface IOutboxRepository

/** The store of sale receipts, as the outbox service is given it. */
interface IReceiptsRepository

/** Looks a location of the signed-in company up by its id. */
interface ILocationDataProvider {
    /** The location, or null when the company has no location with that id. */
    suspend fun getLocation(locationId: Int): EntityManagerLocation?
}

/** The mobile orders data service's name for [ILocationDataProvider]. */
typealias LocationRepository = ILocationDataProvider
