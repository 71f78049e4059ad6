package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid

/**
 * The store of the commands recorded against stored carts after they were paid (the outbox worker
 * records that a sale was sent to the sales service). Its events live in the cart database
 * ([eventDatabase]); each one is applied to the stored cart it names.
 */
class EventStore(@JvmField val eventDatabase: EventDatabase)

/** The cart database as the event store sees it: the DAO the events are written through. */
class EventDatabase(@JvmField val eventDao: EventDao)

/**
 * What is known of an event when it is recorded: when it was recorded (the time it is made).
 */
class EventMetadata(@JvmField val recordedAt: kotlin.time.Instant = kotlin.time.Clock.System.now())

/**
 * Writes events to the stored carts through the cart DAO.
 */
class EventDao(private val cartDao: CartDao) {
    /**
     * Records that the completed sale [cartId] was sent from the outbox: its stored status becomes
     * SentToServices with the sale's tag, so the outbox (completed invoices) no longer holds it and
     * the sent-invoices reader does. A cart not stored, or not completed, is left as it is.
     */
    suspend fun addEvent(cartId: Uuid, metadata: EventMetadata, command: SetSentFromOutboxStateCommand) {
        val invoice = cartDao.getCartById(command.cartId.toJavaUuid())?.toInvoice(currentZoneOffset()) ?: return
        val status = invoice.cart.cartStatus as? CompletedStatus ?: return
        cartDao.saveInvoice(invoice.copy(cart = invoice.cart.copy(cartStatus = SentToServices(status.tag))))
    }
}
