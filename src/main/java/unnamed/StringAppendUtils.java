package unnamed;

/** Appending a record's fields to its text (the records' toString, e.g. ScanToConfirmScanDto). */
public final class StringAppendUtils {
    private StringAppendUtils() {
    }

    /** Appends the four strings in order. */
    public static void appendStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
