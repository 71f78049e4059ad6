/*
 * Helpers for building date-time values. EMPTY is a pair of nulls, lazyParser is built on first
 * access, and requireField rejects null fields.
 */
package unnamed;

import kotlinx.datetime.DateTimeFormatException;

public abstract class DateTimeFieldUtils {
    public static final FieldPair EMPTY = new FieldPair(null, null);
    public static final kotlin.Lazy lazyParser = kotlin.LazyKt.lazy(new ProviderFactory((byte) 5));

    public static final void requireField(Object value, String name) {
        if (value == null) {
            // The message names the missing field twice, once as the thing that cannot be created
            // and once as the absent field.
            throw new DateTimeFormatException(ObjectUtils2.concatFive("Can not create a ", name, " from the given input: the field ", name, " is missing"));
        }
    }
}
