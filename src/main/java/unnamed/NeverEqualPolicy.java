package unnamed;

/**
 * An [EqualityPolicy] that considers all values to be non-equivalent.
 */
public final class NeverEqualPolicy implements EqualityPolicy {
    @Override
    public final boolean areEqual(final Object a, final Object b) {
        // Returns false even for the same reference or for two nulls.
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }

    private NeverEqualPolicy() {
    }
    /**
     * The private constructor makes this shared instance the only one.
     */
    public static final NeverEqualPolicy instance = new NeverEqualPolicy();
}
