package unnamed;

/**
 * A step of the compiled data-class hashCode for a field of this type (a shrunk helper name): the running
 * hash plus the field's hash, times the multiplier (31), e.g. acc 2 and a field hash of 5 give (2 + 5) * 31.
 */
public final class ObjectHashing {
    private ObjectHashing() {
    }

    public static int hashStep(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The same step under the name some data classes call. */
    public static int combine(Object value, int acc, int multiplier) {
        return hashStep(value, acc, multiplier);
    }
}
