/*
 * Immutable lookup key combining a time zone, flag bits with leniency folded in, and a locale;
 * equals and hashCode use exactly those three fields.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;

public final class FormatCacheKey {

    public final TimeZone timeZone;
    public final int flags;
    public final Locale locale;

    public FormatCacheKey(TimeZone timeZone, boolean lenient, int flags, Locale locale) {
        this.timeZone = timeZone;
        if (lenient) {
            // Leniency is stored as the top bit, so flags 3 give 0x80000003 when lenient and 3
            // when not, and the two keys differ.
            flags |= 0x80000000;
        }
        this.flags = flags;
        int sdkInt = BuildConstants.sdkInt;
        // A null locale becomes the default here, so equals and hashCode never see null.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        this.locale = locale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FormatCacheKey)) {
            return false;
        } else {
            obj = (FormatCacheKey) obj;
            return timeZone.equals(((FormatCacheKey) (obj)).timeZone) && flags == ((FormatCacheKey) (obj)).flags && locale.equals(((FormatCacheKey) (obj)).locale);
        }
    }

    public final int hashCode() {
        return (flags * 31 + locale.hashCode()) * 31 + timeZone.hashCode();
    }
}
