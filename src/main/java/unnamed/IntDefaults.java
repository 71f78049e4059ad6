/*
 * Holds a single compile-time int constant equal to zero.
 */
package unnamed;

public final class IntDefaults {
    public static final int ZERO = 0;
}
