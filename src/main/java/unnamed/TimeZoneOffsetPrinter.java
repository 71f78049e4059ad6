/*
 * Appends a calendar's total UTC offset, zone plus daylight saving. A zero offset prints as Z;
 * otherwise it prints a sign and two-digit hours. Patterns 5 and 6 add two-digit minutes, with a
 * colon only for 6.
 */
package unnamed;

import java.util.Calendar;

import org.apache.commons.lang3.time.FastDatePrinter;

public final class TimeZoneOffsetPrinter implements CalendarPrinter {
    /**
     * Also returned as the estimated length: 3 fits +05, 5 fits +0530, and 6 fits +05:30.
     */
    public final byte pattern;
    public static final TimeZoneOffsetPrinter HOURS_ONLY = new TimeZoneOffsetPrinter(3);
    public static final TimeZoneOffsetPrinter HOURS_MINUTES = new TimeZoneOffsetPrinter(5);
    public static final TimeZoneOffsetPrinter HOURS_MINUTES_COLON = new TimeZoneOffsetPrinter(6);

    public TimeZoneOffsetPrinter(int i) {
        this.pattern = (byte) i;
    }

    @Override
    public final int getEstimatedLength() {
        return this.pattern;
    }

    @Override
    public final void printTo(Calendar calendar, Appendable appendable) {
        try {
            // Zone offset plus daylight saving offset, in milliseconds
            int offset = calendar.get(15) + calendar.get(16);
            if (offset == 0) {
                appendable.append("Z");
                return;
            }
            if (offset < 0) {
                appendable.append('-');
                offset = -offset;
            } else {
                appendable.append('+');
            }
            // Example: an offset of -19800000 ms becomes 19800000 after the sign is written. Hours
            // = 5 and minutes = 330 - 300 = 30, so pattern 6 prints -05:30.
            int hours = offset / 3600000;
            FastDatePrinter.appendDigits(appendable, hours);
            byte b = this.pattern;
            if (b < 5) {
                return;
            }
            if (b == 6) {
                appendable.append(':');
            }
            FastDatePrinter.appendDigits(appendable, (offset / 60000) - (hours * 60));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
