package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import unnamed.CartId
import unnamed.CartWithRelations
import unnamed.Invoice
import unnamed.InvoiceInfo
import unnamed.OrderId
import unnamed.currentZoneOffset
import unnamed.toDomainEvent
import unnamed.toSale

/**
 * Emits the invoice with the given ID whenever it changes, skipping emissions where it does not exist.
 */
internal fun composeGetInvoiceByIdFlow(cartDao: CartDao): GetInvoiceByIdFlow =
    object : GetInvoiceByIdFlow {
        // A missing record emits nothing rather than null, and the flow stays open until the
        // record exists. The zone offset is read again at each emission.
        override fun invoke(id: CartId): Flow<Invoice> =
            cartDao.getCartRecordByIdFlow(id.value)
                .mapNotNull { it?.toSale(currentZoneOffset()) }
    }

/**
 * Provides access to the current active cart ID.
 */
internal fun composeIGetCurrentCartId(cartDao: CartDao): IGetCurrentCartId =
    object : IGetCurrentCartId {
        override suspend fun getCurrentCartId(): CartId? {
            // A null ID from the DAO returns null before any CartId is built.
            return CartId(cartDao.getCurrentCartId() ?: return null)
        }
    }

/**
 * Reads the list of tendered order IDs.
 */
internal fun composeIGetTenderedOrderIds(cartDao: CartDao): IGetTenderedOrderIds =
    object : IGetTenderedOrderIds {
        override suspend fun get(): List<OrderId> {
            val carts = cartDao.getCartRecords()
            return carts
                .mapNotNull { cart ->
                    val domainEvents = cart.metaData
                        .mapNotNull { it.toDomainEvent(currentZoneOffset()) }

                    // Find the invoice info event which contains the tendered order ID
                    domainEvents
                        .filterIsInstance<InvoiceInfo>()
                        .firstOrNull()
                }
                .map { invoiceInfo -> OrderId(invoiceInfo.orderId) }
        }
    }

/**
 * Inserts a new invoice into the database.
 */
internal fun composeIPersistenceHandleInvoiceCommand(cartDao: CartDao): IPersistence.HandleInvoiceCommand =
    object : IPersistence.HandleInvoiceCommand {
        override suspend fun <TError> insertInvoice(command: InvoiceCommand<TError>) =
            command.handle { invoice: Invoice -> cartDao.insertNewInvoice(invoice) }
    }

/**
 * Retrieves a specific invoice by its ID.
 *
 * @return The matching invoice, or null if not found
 */
internal fun composeIPersistenceIGetInvoiceByIdQuery(cartDao: CartDao): IPersistence.IGetInvoiceByIdQuery =
    object : IPersistence.IGetInvoiceByIdQuery {
        // Null when no record has this ID.
        override suspend fun query(id: CartId): Invoice? =
            cartDao.getCartRecordById(id.value)?.toSale(currentZoneOffset())
    }

/**
 * Picks the first item from each list emitted by the cart summaries query.
 */
internal fun composePersistenceGetCartSummaries(cartDao: CartDao): Persistence.GetCartSummaries =
    Persistence.GetCartSummaries {
        // An empty list from the summaries query makes first() throw NoSuchElementException, which
        // ends the flow with that error.
        cartDao.getCartSummaries().map { it.first() }
    }

/**
 * Emits updates whenever the current cart changes.
 */
internal fun composePersistenceGetCurrentCartFlow(cartDao: CartDao): Persistence.GetCurrentCartFlow =
    Persistence.GetCurrentCartFlow {
        // Unlike the by-ID flow, a null current cart is passed on as null.
        cartDao.getCurrentCartFlow().map { it?.toSale(currentZoneOffset()) }
    }

/**
 * Deletes a cart by ID together with all events stored for it.
 */
internal fun composePersistenceIPersistenceDeleteCompletedCartByReferenceId(
    cartDao: CartDao
): Persistence.IPersistenceDeleteCompletedCartByReferenceId =
    object : Persistence.IPersistenceDeleteCompletedCartByReferenceId {
        override suspend fun deleteCompletedInvoice(id: Uuid) {
            // First, delete the invoice from the cart table
            cartDao.apply {
                // These calls run in order in this coroutine, so if removeCart throws, the cart's
                // events are not removed.
                removeCart(id)
                removeAllEventsForCart(id)
            }
        }
    }

/**
 * Reads invoices that are ready to be sent.
 */
internal fun composePersistenceIPersistenceGetCompletedCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetCompletedCarts =
    object : Persistence.IPersistenceGetCompletedCarts {
        override suspend fun getInvoicesToSend(): List<Invoice> {
            return cartDao.getAllInvoices()
        }
    }

/**
 * Provides all carts that are pending transmission.
 */
internal fun composePersistenceIPersistenceGetOutboxedCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetOutboxedCarts =
    object : Persistence.IPersistenceGetOutboxedCarts {
        override suspend fun getOutboxedCarts(): List<CartRecord> {
            return cartDao.getAllCarts()
        }
    }

/**
 * Provides all carts that have been sent to the backend.
 */
internal fun composePersistenceIPersistenceGetSentCarts(
    cartDao: CartDao
): Persistence.IPersistenceGetSentCarts =
    object : Persistence.IPersistenceGetSentCarts {
        override suspend fun getSentInvoices(): List<CartWithRelations> {
            return cartDao.getCartRecords()
        }
    }
