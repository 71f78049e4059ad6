/*
 * View contract that adds a listener setter and enabled, expanded and visible queries to
 * KeyHandler.
 */
package unnamed;

public interface LimitGaugeView extends KeyHandler {
    void setListener(ConstrainScope constrainScope);

    boolean isEnabled();

    boolean isExpanded();

    boolean isVisible();
}
