/*
 * Two-method contract: report whether any delete layout is showing, and hide the delete layouts.
 */
package unnamed;

public interface SwipeDeleteCallbacks {
    boolean hasVisibleDeleteLayout();

    void hideDeleteLayouts();
}
