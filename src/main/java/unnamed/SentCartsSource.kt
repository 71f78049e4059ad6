package unnamed

/**
 * The stored carts, read back as domain carts (see SentCartsProvider).
 */
interface SentCartsSource {
    suspend fun getSentInvoices(): List<Cart>
}
