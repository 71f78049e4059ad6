/*
 * The int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class NoInstanceUtil {
    public NoInstanceUtil(int i) {
        this();
    }

    private NoInstanceUtil() {
    }
}
