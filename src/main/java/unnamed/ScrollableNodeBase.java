/*
 * Abstract base that calls its parent constructor with null, false, null and null.
 */
package unnamed;

public abstract class ScrollableNodeBase extends androidx.compose.foundation.gestures.p {
    public static final int VERSION = 0;

    protected ScrollableNodeBase() {
        super(null, false, null, null);
    }
}
