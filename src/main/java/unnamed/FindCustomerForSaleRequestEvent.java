package unnamed;

/**
 * Bus event: find a customer for the current sale in the customers console.
 */
public final class FindCustomerForSaleRequestEvent {
    public FindCustomerForSaleRequestEvent() {
    }
}
