/*
 * Empty class; its public constructor ignores the int and calls the private one.
 */
package unnamed;

public final class Utils {

    public Utils(int unused) {
        this();
    }

    private Utils() {
    }
}
