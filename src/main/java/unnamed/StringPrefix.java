package unnamed;

/**
 * The string join that the delivery receipt's address lines start with (DeliveryReceiptGeneratorKt), under
 * the name it calls it by: the prefix followed by the value.
 */
public final class StringPrefix {
    private StringPrefix() {
    }

    public static String prepend(String prefix, String value) {
        return prefix + value;
    }
}
