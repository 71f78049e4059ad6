/*
 * Holds a single integer constant, INITIAL_VALUE, fixed at zero.
 */
package unnamed;

public final class Constants3 {
    public static final int INITIAL_VALUE = 0;
}
