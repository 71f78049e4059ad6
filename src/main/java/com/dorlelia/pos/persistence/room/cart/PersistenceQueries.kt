package com.dorlelia.pos.persistence.room.cart

import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.orders.OrderId
import unnamed.Cart
import unnamed.CartAndEntities
import unnamed.Invoice

/**
 * The order ids of the stored carts that were tendered (see composeIGetTenderedOrderIds).
 */
interface IGetTenderedOrderIds {
    suspend fun get(): List<OrderId>
}

/**
 * A command that stores a new invoice through the given insert, which answers the new invoice's
 * id (see composeIPersistenceHandleInvoiceCommand; InvoiceInserter takes unnamed.InvoiceCommand).
 */
interface InvoiceCommand<TError> {
    suspend fun handle(insert: suspend (Invoice) -> Uuid): CovaResult<Uuid, TError>
}

/**
 * The invoice reads and writes the cart DAO serves (see the compose functions in CartDao.kt).
 */
interface IPersistence {
    interface HandleInvoiceCommand {
        suspend fun <TError> insertInvoice(command: InvoiceCommand<TError>): CovaResult<Uuid, TError>
    }

    interface IGetInvoiceByIdQuery {
        suspend fun query(id: Uuid): Invoice?
    }
}

/**
 * The cart reads and deletions the cart DAO serves (see the compose functions in CartDao.kt).
 */
interface Persistence {
    fun interface GetCartSummaries {
        fun invoke(): Flow<CartAndEntities>
    }

    fun interface GetCurrentCartFlow {
        fun invoke(): Flow<Cart?>
    }

    interface IPersistenceDeleteCompletedCartByReferenceId {
        suspend fun deleteCompletedInvoice(id: Uuid)
    }

    interface IPersistenceGetCompletedCarts {
        suspend fun getInvoicesToSend(): List<Invoice>
    }

    interface IPersistenceGetOutboxedCarts {
        suspend fun getOutboxedCarts(): List<CartAndEntities>
    }

    interface IPersistenceGetSentCarts {
        suspend fun getSentInvoices(): List<CartAndEntities>
    }
}
