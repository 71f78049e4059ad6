/*
 * Holds a single zero constant, used as a default status and an array index.
 */
package unnamed;

public final class Constants {
    public static final int DEFAULT_VALUE = 0;
}
