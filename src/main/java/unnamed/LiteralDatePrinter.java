/*
 * A date-format part that ignores the calendar and writes the same fixed text every time.
 */
package unnamed;

import java.util.Calendar;

public final class LiteralDatePrinter implements CalendarPrinter {
    public final String literal;

    public LiteralDatePrinter(String str) {
        this.literal = str;
    }

    @Override
    public final int getEstimatedLength() {
        return this.literal.length();
    }

    @Override
    public final void printTo(Calendar calendar, Appendable appendable) {
        try {
            appendable.append(this.literal);
        } catch (Throwable thrown) {
            // append can throw a checked IOException; it passes through unchanged and unwrapped
            // even though printTo declares no exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is and the return
        // is never reached.
        throw (T) thrown;
    }
}
