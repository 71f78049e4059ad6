/*
 * Groups three transitions with ordering 1, added in this order: FadeTransition(2),
 * ChangeBoundsTransition, FadeTransition(1).
 */
package unnamed;

public class DefaultTransitionSet extends TransitionGroup {
    public DefaultTransitionSet() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new ChangeBoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
