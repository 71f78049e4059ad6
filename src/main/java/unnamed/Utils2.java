/*
 * Holds nothing; the public constructor ignores its int and calls the private one.
 */
package unnamed;

public final class Utils2 {
    public Utils2(int i) {
        this();
    }

    private Utils2() {
    }
}
