/*
 * A node that reports itself visible but never enabled or expanded. Detaching dispatches a
 * DispatchLambda2 with tag 16 through NodeScopes.INSTANCE, and setListener dispatches one with tag
 * 15.
 */
package unnamed;
import kotlin.Unit;

public final class FocusableNode extends BaseFunction implements LimitGaugeView {
    public DispatchLambda2 state;

    @Override
    public final void onDetach() {
        BaseNode.dispatch(this, NodeScopes.INSTANCE, new DispatchLambda2((byte) 16));
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void setListener(ConstrainScope limit) {
        BaseNode.dispatch(this, NodeScopes.INSTANCE, new DispatchLambda2((byte) 15));
        // Throws NullPointerException if state was never assigned; the limit argument is not used.
        this.state.getClass();
        Unit unit = Unit.INSTANCE;
    }
}
