package unnamed;

/**
 * The text of an Rmpt, the value class a product's regulatory category (rmpt) is held by (as a
 * plain String here): the value class's own toString, {@code Rmpt(value=...)}.
 */
public final class RmptFormatter {
    private RmptFormatter() {
    }

    public static String format(String value) {
        return "Rmpt(value=" + value + ")";
    }
}
