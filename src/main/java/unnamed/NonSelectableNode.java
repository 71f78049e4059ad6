/*
 * Fixed-state LimitGaugeView that is always visible and never enabled or expanded; setListener
 * ignores the binder it receives.
 */
package unnamed;

public final class NonSelectableNode extends BaseFunction implements LimitGaugeView {

    @Override
    public final boolean isVisible() {
        return true;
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
    public final void setListener(PromotionBinder promotionBinder) {
    }
}
