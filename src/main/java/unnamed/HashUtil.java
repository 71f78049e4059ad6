package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The steps of the callers' generated hashCode and toString methods. A hash step adds a field's
 * hash to the running hash and multiplies by the factor: {@code (hash + field.hashCode()) * factor},
 * a null field adding 0, as data classes hash. The text members join their arguments, the number
 * after its prefix.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + Objects.hashCode(value)) * factor;
    }

    public static int hashString(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int hashWithString(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int hashWith(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int mixHash(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int mixString(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int addHash(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    /**
     * The value a catalog map holds for a line's product, or null. The callers pass the line's bare
     * Uuid; the cart's catalog maps are keyed by ProductUuidKey (its value-class key over that Uuid).
     */
    public static Object lookup(Object key, Map map) {
        return map.get(new ProductUuidKey((kotlin.uuid.Uuid) key));
    }

    /** prefix then the number: (5, "was ") gives "was 5". */
    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(Object... parts) {
        return MessageFormatter.concat(parts);
    }

    public static int addHashCode(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStringWith(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    public static int w(int hash, int factor, Object value) {
        return combine(hash, factor, value);
    }

    /** The value the map holds for the key; a missing key throws NoSuchElementException. */
    public static Object requireValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** Appends the part and the end to the builder and gives its text. */
    public static String appendParts(StringBuilder builder, Object part, String end) {
        builder.append(part);
        builder.append(end);
        return builder.toString();
    }

    /** separator then the value: (9, ",") gives ",9". */
    public static String joinWithSeparator(Object value, String separator) {
        return separator + value;
    }

    /** Appends the last two parts and gives the built text. */
    public static String finishBuilder(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    // The outlined toString and hashCode steps of the cart entities and commands, under their callers' names.

    /** Appends the last field's value and the closing text, and gives the text built. */
    public static String appendClosing(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last field's value and the closing text, and gives the text built. */
    public static String appendTail(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last field's value and the closing text, and gives the text built. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last field's value and the closing text, and gives the text built. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The prefix followed by the number. */
    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    /** The prefix followed by the number. */
    public static String appendInt(int number, String prefix) {
        return prefix + number;
    }

    /** One hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
    public static int combineHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** One hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
    public static int accumulate(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** One hashCode step: (hash + the value's hash) * factor; a null value adds 0. */
    public static int accumulateHash(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The record's text finished: the last value and the closing text appended (ScanToConfirmScanDto.toString). */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
