package unnamed;

/** An outlined toString step: the builder started with the first two labelled fields and the next label. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder begin(String first, Object firstValue, String second, Object secondValue, String next) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(next);
    }
}
