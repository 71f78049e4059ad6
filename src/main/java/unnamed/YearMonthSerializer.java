/*
 * Serializes a kotlinx.datetime YearMonth as a single string under a primitive descriptor named
 * kotlinx.datetime.YearMonth. serialize writes the value's toString, and deserialize reads a
 * string and parses it with the lazily built ISO year-month format.
 */
package unnamed;

import java.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.datetime.YearMonth;
import kotlin.Lazy;

public final class YearMonthSerializer implements ValueSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    public static final PrimitiveTypeDescriptor descriptor = Descriptors.primitive("kotlinx.datetime.YearMonth", PrimitiveKinds.StringKind.INSTANCE);

    private YearMonthSerializer() {}

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        YearMonth.a companion = YearMonth.Companion;
        String input = decoder.readString();
        YearMonth.b.a.getClass();
        Lazy isoFormat = YearMonthFormats.iso;
        DateFormatBase format = (DateFormatBase) isoFormat.getValue();
        companion.getClass();
        input.getClass();
        format.getClass();
        // the ISO format is parsed directly by java.time; any other format uses its own parser
        if (format == (DateFormatBase) isoFormat.getValue()) {
            try {
                String text = input.toString();
                text.getClass();
                // The text is normalized by CartLineAccessor.normalizeIso before
                // java.time.YearMonth.parse, and the result is wrapped in a kotlinx YearMonth.
                java.time.YearMonth month = java.time.YearMonth.parse(CartLineAccessor.normalizeIso(3, text));
                return new YearMonth(month);
            } catch (DateTimeParseException e) {
                // Parse failures surface as the kotlinx DateTimeFormatException, which is built
                // from the java.time exception.
                throw new DateTimeFormatException(e);
            }
        }
        return (YearMonth) format.parse(input);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        YearMonth month = (YearMonth) value;
        month.getClass();
        encoder.writeString(month.toString());
    }
}
