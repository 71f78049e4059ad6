/*
 * CalendarPrinter that ignores the calendar and appends one fixed character, so its estimated
 * length is always 1.
 */
package unnamed;

import java.util.Calendar;

public final class LiteralCharPrinter implements CalendarPrinter {
    public final char literal;

    public LiteralCharPrinter(char literalChar) {
        this.literal = literalChar;
    }

    @Override
    public final int getEstimatedLength() {
        return 1;
    }

    @Override
    public final void printTo(Calendar calendar, Appendable appendable) {
        try {
            appendable.append(this.literal);
        } catch (Throwable th) {
            // Any failure from append, a checked IOException included, is rethrown unchanged
            // through sneakyThrow, so printTo need not declare it.
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
