/*
 * Singleton that formats the current time with FastDateFormat, using the given pattern or the
 * default pattern for the default locale when the pattern is null.
 */
package unnamed;

import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

public final class TimestampFormatter extends StringFormatter {
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    private TimestampFormatter() {
    }

    @Override
    public final String format2(String pattern) {
        FastDateFormat fastDateFormat;
        // The clock is read before the pattern is parsed, so parsing time does not shift the
        // timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        if (pattern != null) {
            try {
                fastDateFormat = FastDateFormat.getInstance(pattern);
            } catch (Exception e) {
                // A pattern that FastDateFormat rejects becomes an error with the message Invalid
                // date format: [pattern], with the parse failure attached as its cause.
                throw Errors.illegalArgumentWithCause(e, "Invalid date format: [%s]", pattern);
            }
        } else {
            fastDateFormat = null;
        }
        if (fastDateFormat == null) {
            fastDateFormat = FastDateFormat.getInstance();
        }
        return fastDateFormat.format(new Date(currentTimeMillis));
    }
}
