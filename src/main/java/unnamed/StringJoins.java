package unnamed;

/**
 * The compiled string templates' joins (the data classes' toString and the printer commands):
 * the parts' texts one after another, a null part as "null".
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return concat3(first, second, third);
    }

    public static StringBuilder append4(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return append4(builder, first, second, third, fourth);
    }
}
