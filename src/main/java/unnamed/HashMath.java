package unnamed;

/** An outlined hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashMath {
    private HashMath() {
    }

    public static int hashWithObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The same step under the line record's name (LineItem2.hashCode over its decimals). */
    public static int addHash(Object value, int hash, int factor) {
        return hashWithObject(value, hash, factor);
    }
}
