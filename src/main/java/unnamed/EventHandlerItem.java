/*
 * Always reports itself visible and never enabled, and reports isExpanded from the enabled field.
 * setListener passes its scope to handler, which must be set before that call.
 */
package unnamed;

public final class EventHandlerItem extends BaseFunction implements LimitGaugeView {
    public boolean enabled;
    public g74 handler;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isExpanded() {
        return this.enabled;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void setListener(ConstrainScope constrainScope) {
        this.handler.invoke(constrainScope);
    }
}
