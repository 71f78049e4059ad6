package unnamed;

/**
 * Holds a single int constant, VALUE, which is 0.
 */
public final class IntConstants3 {
    public static final int VALUE = 0;
}
