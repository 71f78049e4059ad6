/*
 * Holds the compile-time int constant ZERO; code outside the class cannot create an instance.
 */
package unnamed;

public final class ZeroConstant {
    public static final int ZERO = 0;

    static {
        new ZeroConstant();
    }

    private ZeroConstant() {
    }
}
