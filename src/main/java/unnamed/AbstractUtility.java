/*
 * Abstract base whose public constructor ignores its int and calls the private one.
 */
package unnamed;

public abstract class AbstractUtility {
    public AbstractUtility(int i) {
        this();
    }

    private AbstractUtility() {
    }
}
