package unnamed;

/**
 * The string building of the callers' string templates and generated toString methods: the
 * members join or append their arguments' texts in order ({@code String.valueOf}, so null reads
 * "null").
 */
public final class CommonUtils2 {

    private CommonUtils2() {
    }

    public static String concatStrings(Object... parts) {
        return MessageFormatter.concat(parts);
    }

    public static String concatThree(Object first, Object second, Object third) {
        return MessageFormatter.concat(first, second, third);
    }

    public static String joinThree(Object first, Object second, Object third) {
        return MessageFormatter.concat(first, second, third);
    }

    public static String joinParts(Object first, Object second, Object third) {
        return MessageFormatter.concat(first, second, third);
    }

    /** prefix, the number, suffix: "LocationId(value=" 5 ")" gives "LocationId(value=5)". */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendStrings(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** prefix, the list's text, suffix: a generated toString over one list field. */
    public static String concatWithList(String prefix, String suffix, java.util.List<?> list) {
        return prefix + list + suffix;
    }

    /** One hashCode step over a decimal field: (hash + its hash) * factor; a null value adds 0. */
    public static int hashDecimal(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The three texts one after another. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The three texts one after another (TryAddRewardCommand's text). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends a field's value, the next label, that field's value and the label after it (Address2's text). */
    public static StringBuilder appendPair(StringBuilder builder, Object value, String label, Object nextValue, String next) {
        return builder.append(value).append(label).append(nextValue).append(next);
    }

    /** Appends a field's value, the next label, that field's value and the label after it (CovaPayAdyenPayment's text). */
    public static StringBuilder appendAll(StringBuilder builder, String value, String label, String nextValue, String next) {
        return builder.append(value).append(label).append(nextValue).append(next);
    }

    /** A builder holding the two texts, to append more to (a setting's "name=" before its value). */
    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** A builder holding the text, to append more to (ProductDetailsTmp's package-id list). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Adds one item to a lazy list (LazyListScope.item with no key and no content type): the compiled form of item { }. */
    public static void addItem(androidx.compose.foundation.lazy.LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        scope.item(null, null, content);
    }

    /** The same, under the name the checkout list's content (CheckoutScreenContent) calls. */
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        scope.item(null, null, content);
    }
}
