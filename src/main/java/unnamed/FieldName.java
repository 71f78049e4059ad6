package unnamed;

/**
 * The text of a FieldName, the value class a conversion field's name is held by (as a plain String here):
 * the value class's own toString, {@code FieldName(value=...)}.
 */
public final class FieldName {
    private FieldName() {
    }

    public static String asString(String value) {
        return "FieldName(value=" + value + ")";
    }
}
