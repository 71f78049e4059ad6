/*
 * Holds one int constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public final class Constants4 {
    public static final int DEFAULT_VALUE = 0;
}
