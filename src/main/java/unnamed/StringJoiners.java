package unnamed;

/** An outlined toString step: a number between its label and the closing text. */
public final class StringJoiners {
    private StringJoiners() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
