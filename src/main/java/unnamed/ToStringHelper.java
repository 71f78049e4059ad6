package unnamed;

/** An outlined toString step: a value between its label and the closing text. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
