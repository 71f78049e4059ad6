/*
 * Holds a border's width, paint source and layout state. At construction it wraps itself in a
 * CaptureDispatcher, feeds that to a new DrawModifierNode, registers the node as a delegate and
 * keeps it in drawNode. The four LimitGaugeView flag queries all answer false. setListener applies
 * RuleSet to the scope using whatever layoutState holds at call time.
 */
package unnamed;

public final class BorderModifierState extends ContextBase implements LimitGaugeView {

    public final DrawModifierNode drawNode;

    public PaintSource brush;

    public LayoutState2 layoutState;

    public BorderCache borderCache;
    public float width;

    public BorderModifierState(float width, SolidColor color, LayoutState2 layoutState) {
        this.width = width;
        this.brush = color;
        this.layoutState = layoutState;
        CaptureDispatcher captureDispatcher = new CaptureDispatcher(this, (byte) 15);
        DrawModifierNode drawModifierNode = new DrawModifierNode(new DrawScopeContext(), captureDispatcher);
        addDelegate(drawModifierNode);
        this.drawNode = drawModifierNode;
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
        return false;
    }

    @Override
    public final void setListener(ConstrainScope scope) {
        RuleSet.apply(scope, this.layoutState);
    }

    @Override
    public final boolean w0() {
        return false;
    }
}
