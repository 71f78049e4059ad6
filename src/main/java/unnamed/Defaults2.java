/*
 * Holds the constant NONE, 0; the private constructor is called by the static initializer.
 */
package unnamed;

public final class Defaults2 {
    public static final int NONE = 0;

    static {
        new Defaults2();
    }

    private Defaults2() {
    }
}
