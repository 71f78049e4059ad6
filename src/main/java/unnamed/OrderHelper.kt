package unnamed

/**
 * The orders gateway's helper for a sale invoice turned into an order: it creates the order,
 * validates it for tender or for an edit's tender, saves the created order or its edit and puts the
 * order in the outbox. Its suspend steps are the coroutine frames of com.dorlelia.pos.gateways.orders
 * (CreateOrderContinuation, SaveOrderToOutboxLambda, ValidateOrderForTenderContinuation, ...), which
 * hold it as their receiver and call nothing on it.
 */
class OrderHelper
