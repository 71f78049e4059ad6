/*
 * Holds the constant VALUE, which the static initializer sets to 0.
 */
package unnamed;

public final class UtilityConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        new UtilityConstants();
    }

    private UtilityConstants() {
    }
}
