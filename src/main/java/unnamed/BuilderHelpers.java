package unnamed;

/** The compiled toString step that appends a value, a label, the next value and the next label to a builder. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static StringBuilder appendFour(StringBuilder builder, Object value, String label, Object nextValue, String next) {
        return builder.append(value).append(label).append(nextValue).append(next);
    }
}
