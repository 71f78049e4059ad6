package unnamed;

/**
 * Bus event: a customer intake flow starts with a customer.
 */
public final class BeginIntakeFlowWithCustomerEvent {
    public BeginIntakeFlowWithCustomerEvent() {
    }
}
