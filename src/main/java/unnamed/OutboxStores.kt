package unnamed

/**
 * The outbox's store of carts as the outbox service is given it (ServiceFactory.cartSummary): the
 * stored invoices waiting to be sent to the sales service.
 */
class CartSummaryImpl(@JvmField val invoicesToSend: InvoicesToSendSource) : IOutboxRepository, InvoicesToSendSource by invoicesToSend

/**
 * The outboxed carts as the outbox service reads its invoice summaries from them
 * (ServiceFactory.cartItemsSummary, over the outboxed carts' provider).
 */
class CartItemsSummary(@JvmField val outboxedCarts: OutboxedCartsSource) : OutboxedCartsSource by outboxedCarts

/**
 * The store of sale receipts as the outbox service is given it (ServiceFactory.cartTotals): the
 * carts already sent.
 */
class CartTotalsSource(@JvmField val sentCarts: SentCartsSource) : IReceiptsRepository, SentCartsSource by sentCarts
