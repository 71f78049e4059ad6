package unnamed;

/** Appends the remaining parts to a builder and gives the built text. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** A builder holding the first label, the first value, the second label, the second value and the next label. */
    public static StringBuilder begin(String first, Object firstValue, String second, int secondValue, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    /** Appends a value, a label, a value and the closing text, and gives the built text. */
    public static String appendAndClose(StringBuilder builder, Object value, String label, Object secondValue, String end) {
        builder.append(value);
        builder.append(label);
        builder.append(secondValue);
        builder.append(end);
        return builder.toString();
    }
}
