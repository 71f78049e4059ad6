package net.elrozo.domain.cart.commands.orders

/**
 * Why the current cart could not be saved as an order; SaveCartAsOrderFragment shows each. The
 * failures that carry data (notifications to show, lines short of stock, a newer cart version)
 * are NotificationsRequired, InsufficientStockFor and RequiresFreshCartVersion.
 */
interface SaveOrderError {
    /** Sale overrides must be authorized first. */
    object NeedsSaleOverrides : SaveOrderError

    /** The cart has no lines. */
    object ProductRequired : SaveOrderError

    /** The cart is not open for edit. */
    object InvalidCart : SaveOrderError

    object NetworkError : SaveOrderError

    object OrderNotFound : SaveOrderError

    object OrderOutOfSync : SaveOrderError

    object InsufficientStockForHold : SaveOrderError

    /** The order type needs the customer's contact details. */
    object CustomerRequired : SaveOrderError
}
