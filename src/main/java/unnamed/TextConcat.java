package unnamed;

/** An outlined toString step: label, number, middle text and tail, one after another. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String withInt(int value, String prefix, String middle, String tail) {
        return prefix + value + middle + tail;
    }
}
