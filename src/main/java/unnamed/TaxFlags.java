/*
 * Holds a single integer constant, DEFAULT, whose value is zero.
 */
package unnamed;

public final class TaxFlags {
    public static final int DEFAULT = 0;
}
