package unnamed;

import com.dorlelia.pos.components.OutboxComponent;

/**
 * Binding that only holds the outbox component it was built with.
 */
public final class ComponentBinding implements Binding {
    public final OutboxComponent component;

    public ComponentBinding(OutboxComponent component) {
        this.component = component;
    }
}
