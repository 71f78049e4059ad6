/*
 * Four identical hash steps under different names and argument orders; hash 31, factor 31 and the
 * value "a" (hash 97) give (31 + 97) * 31 = 3968.
 */
package unnamed;

/** Outlined hashCode steps: (hash + the value's hash) * factor; a null value adds 0. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mixString(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixObject(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Value first, then hash and factor; overflow wraps as int arithmetic does.
     */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
