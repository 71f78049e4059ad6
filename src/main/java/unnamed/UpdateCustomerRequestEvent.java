package unnamed;

import java.util.UUID;

/**
 * Bus event: open the customers console to edit a customer; fromSalesConsole tells the console to
 * return to the sale afterwards.
 */
public final class UpdateCustomerRequestEvent {
    public final UUID customer;
    public final boolean fromSalesConsole;

    public UpdateCustomerRequestEvent(UUID customer, boolean fromSalesConsole) {
        this.customer = customer;
        this.fromSalesConsole = fromSalesConsole;
    }
}
