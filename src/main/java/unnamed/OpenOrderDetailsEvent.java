package unnamed;

import java.util.UUID;

/**
 * The session bus's request to open an order's details in the orders console (OrdersConsoleFragment posts it, under
 * the name OpenOrderDetailsAction, once a prepaid order is completed): the order's id.
 * ConsoleNavController.handleOpenOrderDetailsEvent shows it.
 */
public final class OpenOrderDetailsEvent {
    public final UUID orderId;

    public OpenOrderDetailsEvent(UUID orderId) {
        this.orderId = orderId;
    }
}
