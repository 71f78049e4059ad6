package unnamed;

/**
 * The string replace that the delivery receipt calls (DeliveryReceiptGeneratorKt: the customer id printed
 * without hyphens), under the name it calls it by: hands on to Kotlin's String.replace.
 */
public final class StringsExt {
    private StringsExt() {
    }

    /** Every occurrence of oldValue in text replaced by newValue (ignoreCase as Kotlin's String.replace). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
