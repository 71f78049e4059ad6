package unnamed;

/** Text around a value, as the compiled string templates build it (a null value as "null"). */
public final class Texts {
    private Texts() {
    }

    /** prefix, value and suffix in that order. */
    public static String concat(Object prefix, Object value, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }

    /** The value between prefix and suffix. */
    public static String wrap(Object value, Object prefix, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }
}
