/*
 * Holds one constant: a default offset of zero.
 */
package unnamed;

public final class DefaultValues3 {
    public static final int DEFAULT_OFFSET = 0;
}
