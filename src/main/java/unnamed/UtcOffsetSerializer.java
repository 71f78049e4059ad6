/*
 * A kotlinx serializer that writes a UtcOffset as its toString text and reads one back from a
 * decoded string. Parsing takes the primary format from FormatCache and checks it against three
 * cached formats. A match hands the string and the matching java.time DateTimeFormatter to
 * kotlinx.datetime.l.b. Any other format parses the string itself.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

import kotlinx.datetime.UtcOffset;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    /**
     * Declared as a STRING primitive, which matches the single string that serialize writes and
     * deserialize reads.
     */
    public static final SerialDescriptorBase DESCRIPTOR = PrimitiveSerialDescriptors.create("kotlinx.datetime.UtcOffset", PrimitiveKind.STRING.INSTANCE);

    private UtcOffsetSerializer() {
    }

    @Override
    public final Object deserialize(PrimitiveDecoder decoder) {
        return parseOffset(UtcOffset.Companion, decoder.readString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.writeString(value.toString());
    }

    // Known formats are matched by identity and parsed with their prebuilt formatter.
    private static UtcOffset parseOffset(UtcOffset.Companion companion, String str) {
        FormatStrategy format = (ConfigConverter) FormatCache.PRIMARY_FORMAT.getValue();
        // These bare getClass calls only force a NullPointerException when any of these values is
        // null.
        companion.getClass();
        str.getClass();
        format.getClass();
        // A format that is equal to one of these but is a different instance skips all three
        // branches and uses its own parse below.
        if (format == (ConfigConverter) FormatCache.PRIMARY_FORMAT.getValue()) {
            DateTimeFormatter formatter = (DateTimeFormatter) kotlinx.datetime.l.a.getValue();
            formatter.getClass();
            return kotlinx.datetime.l.b(str, formatter);
        } else if (format == (ConfigConverter) FormatCache.DEFAULT_FORMAT.getValue()) {
            DateTimeFormatter formatter2 = (DateTimeFormatter) kotlinx.datetime.l.b_4.getValue();
            formatter2.getClass();
            return kotlinx.datetime.l.b(str, formatter2);
        } else if (format == (ConfigConverter) FormatCache.LONG_FORMAT.getValue()) {
            DateTimeFormatter formatter3 = (DateTimeFormatter) kotlinx.datetime.l.c.getValue();
            formatter3.getClass();
            return kotlinx.datetime.l.b(str, formatter3);
        } else {
            // The format's parse result is cast to UtcOffset, so a format that yields another type
            // throws ClassCastException.
            return (UtcOffset) format.parse(str);
        }
    }
}
