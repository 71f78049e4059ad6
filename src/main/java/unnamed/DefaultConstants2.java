/*
 * Holds a single public integer constant, DEFAULT_VALUE, set to zero.
 */
package unnamed;

public final class DefaultConstants2 {
    public static final int DEFAULT_VALUE = 0;
}
