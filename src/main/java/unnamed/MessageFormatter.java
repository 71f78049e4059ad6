package unnamed;

/**
 * String concatenation as the callers' string templates and {@code +} do it: each member joins the
 * texts of its arguments in order ({@code String.valueOf}, so null reads "null"). The URL members
 * join a base URL and a path as they are, adding no separator.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts joined in order, as the purchase-limit calculator (PurchaseLimitKt) builds its error messages. */
    public static String format(String first, String second, String third, String fourth) {
        return concat(first, second, third, fourth);
    }

    /** A builder holding the five parts in order ({@link #startBuilder}, PurchaseLimitKt's unit error). */
    public static StringBuilder buildMessage(String first, String second, String third, String fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    public static String joinUrl(String base, String path) {
        return base + path;
    }

    public static String buildUrl(String base, String path) {
        return base + path;
    }

    public static String combineUrl(String base, String path) {
        return base + path;
    }

    public static String combine(String base, String path) {
        return base + path;
    }

    public static String formatWithUnit(String value, String unit) {
        return value + unit;
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** {@link #startBuilder} under the ACH payment command's name (its toString). */
    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** {@link #startBuilder} under the product search helper's names. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    public static StringBuilder builderOfWithInt(String first, String second, String third, int fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** A field's text followed by its separator (the product snapshot's search text). */
    public static String formatField(String value, String separator) {
        return value + separator;
    }

    /** One list field's step of a value type's hashCode: the running result plus the list's hash, times the factor. */
    public static int hashList(java.util.List list, int result, int factor) {
        return (result + list.hashCode()) * factor;
    }

    /** The same step under the name LineItemAndRelations.hashCode calls it by. */
    public static int combineHash(java.util.List list, int result, int factor) {
        return hashList(list, result, factor);
    }

    /** Appends the last field's label, its value and the closing text, and gives the text built. */
    public static String finishMessage(StringBuilder builder, String label, Object value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }

    /**
     * The error a filter that met an element of a kind it does not take throws (the receipt's line
     * promotions: a discount other than LineDiscount/LinePromotion): names the first such element.
     */
    public static IllegalStateException unexpectedElement(java.util.Iterator others) {
        return new IllegalStateException("Unexpected element: " + others.next());
    }

    /** The start of a record's text: the label, a text field, the next label, an int field and the next label (builderOfWithInt; ScanToConfirmScanDto). */
    public static StringBuilder begin(String first, String second, String third, int fourth, String fifth) {
        return builderOfWithInt(first, second, third, fourth, fifth);
    }

    /** The start of a record's text from five strings (builderOf; ScanToConfirmSkipDto). */
    public static StringBuilder x(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }

    /** {@link #startBuilder} under the purchase-limit line item's name (LineItem4.toString). */
    public static StringBuilder concatToBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** The start of a record's text from five strings (builderOf; Reward2's toString). */
    public static StringBuilder buildPrefix(String first, String second, String third, String fourth, String fifth) {
        return builderOf(first, second, third, fourth, fifth);
    }
}
