/*
 * Static converters between BigDecimal, Date and UUID and the String or Long forms used to store
 * them. Most return null for null input. fromUuidOrRandom instead throws on null, and
 * toUuidOrEmpty maps null to a fixed UUID. The instance methods and the toEpochMillis and
 * toPlainString aliases only delegate to the static ones.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class TypeConverters {
    /**
     * toPlainString never uses exponent notation, so 1E+3 is stored as "1000", and new BigDecimal
     * reads that text back.
     */
    public static String fromBigDecimal(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            return bigDecimal.toPlainString();
        }
        return null;
    }

    public static Long fromDate(Date date) {
        if (date != null) {
            // Stores milliseconds since the epoch; toDate turns them back into a Date.
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    // the all-zero UUID is replaced by a fresh random one
    public static String fromUuidOrRandom(UUID uuid) {
        // getClass throws NullPointerException on null, so unlike the other converters this one
        // needs a value.
        uuid.getClass();
        return Intrinsics.areEqual(uuid.toString(), "00000000-0000-0000-0000-000000000000") ? UUID.randomUUID().toString() : uuid.toString();
    }

    public static BigDecimal toBigDecimal(String str) {
        if (str != null) {
            // Throws NumberFormatException if the stored text is not a number.
            return new BigDecimal(str);
        }
        return null;
    }

    public static Date toDate(Long l) {
        if (l != null) {
            return new Date(l.longValue());
        }
        return null;
    }

    public static String fromUuid(UUID uuid) {
        if (uuid != null) {
            return uuid.toString();
        }
        return null;
    }

    public static UUID toUuid(String str) {
        if (str != null) {
            // Throws IllegalArgumentException on text that is not in UUID form.
            return UUID.fromString(str);
        }
        return null;
    }

    // a missing value maps to the all-zero UUID
    public static UUID toUuidOrEmpty(String str) {
        UUID uuid;
        if (str == null) {
            uuid = UUID.fromString("00000000-0000-0000-0000-000000000000");
        } else {
            uuid = UUID.fromString(str);
        }
        uuid.getClass();
        return uuid;
    }

    // the adapters' names: toEpochMillis = fromDate, toPlainString = fromBigDecimal
    public static Long toEpochMillis(Date date) {
        return fromDate(date);
    }

    public static String toPlainString(BigDecimal bigDecimal) {
        return fromBigDecimal(bigDecimal);
    }

    // uuidToStringOrNew = fromUuidOrRandom, uuidToString = fromUuid
    public String uuidToStringOrNew(UUID uuid) {
        return fromUuidOrRandom(uuid);
    }

    public String uuidToString(UUID uuid) {
        return fromUuid(uuid);
    }
}
