package unnamed;

/**
 * A step of the compiled data-class hashCode for a String field (a shrunk helper name), with the running
 * hash first: (acc + value.hashCode()) * multiplier.
 */
public final class StringHashing {
    private StringHashing() {
    }

    public static int hashStep(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
