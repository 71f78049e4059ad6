/*
 * Holds one int constant, DEFAULT_MODE, set to zero.
 */
package unnamed;

public final class Constants9 {
    public static final int DEFAULT_MODE = 0;
}
