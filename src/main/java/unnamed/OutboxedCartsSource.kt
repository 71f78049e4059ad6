package unnamed

/**
 * The stored invoices still waiting in the outbox (see OutboxedCartsProvider).
 */
interface OutboxedCartsSource {
    suspend fun getOutboxedCarts(): List<Invoice>
}
