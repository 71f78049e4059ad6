package unnamed;

import com.dorlelia.pos.components.OutboxComponent;

/**
 * Binding that only holds the outbox component it was built with.
 */
public final class ComponentBinding implements CartDatabase {
    public final OutboxComponent component;

    public ComponentBinding(OutboxComponent component) {
        this.component = component;
    }

    /** The outbox's reader of the invoices waiting to be sent. */
    @Override
    public InvoicesToSendSource getInvoicesToSendReader() {
        return component.getInvoicesToSendReader();
    }
}
