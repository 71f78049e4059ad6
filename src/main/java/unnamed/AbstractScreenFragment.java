/*
 * Abstract base that extends ContextBase and takes on many node and listener interfaces without
 * adding members.
 */
package unnamed;

public abstract class AbstractScreenFragment extends ContextBase implements Measurable2, ParentDataHandler, LimitGaugeView, FocusEventHandler, PointerInputHandler, KeyEventListener, ViewportListener, HasProvider, DrawHandler, StateChangeListener, PositionAwareNode {
}
