package unnamed;

/**
 * The text of a UnitName, the value class a conversion's unit is held by (as a plain String here):
 * the value class's own toString, {@code UnitName(value=...)}.
 */
public final class UnitName {
    private UnitName() {
    }

    public static String asString(String value) {
        return "UnitName(value=" + value + ")";
    }
}
