package unnamed;

import java.util.UUID;

/**
 * The session bus's request to check out an order that was saved as the current cart for its tender
 * (OrdersConsoleFragment.navigateToCheckoutScreen, after OrderTenderAction or the confirm-order dialog): the cart's id.
 * ConsoleNavController.handleOrderCheckoutEvent opens the checkout console on that cart.
 */
public final class OrderCheckoutEvent {
    public final UUID cartId;

    /** The second value is the compiled default-argument mask the console's call was written with; it carries nothing. */
    public OrderCheckoutEvent(UUID cartId, int mask) {
        this.cartId = cartId;
    }
}
