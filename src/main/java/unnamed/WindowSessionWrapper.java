/*
 * A SessionWrapper subclass that only adds constructors, one of them taking w9c insets.
 */
package unnamed;

public class WindowSessionWrapper extends SessionWrapper {
    public WindowSessionWrapper(w9c insets) {
        super(insets);
    }

    public WindowSessionWrapper() {
    }
}
