package unnamed;

import java.util.Calendar;

public final class CalendarNameFormatter implements CalendarPrinter {
    public final byte calendarField;
    public final String[] names;

    public CalendarNameFormatter(int calendarField, String[] names) {
        // Stored as a byte, so the field constant must fit in one, as Calendar field numbers do.
        this.calendarField = (byte) calendarField;
        this.names = names;
    }

    @Override
    public final int getEstimatedLength() {
        String[] names = this.names;
        int length = names.length;
        int longest = 0;
        // Walks the names from last to first; an empty array gives 0.
        while (true) {
            length--;
            if (length < 0) {
                return longest;
            }
            int nameLength = names[length].length();
            if (nameLength > longest) {
                longest = nameLength;
            }
        }
    }

    @Override
    public final void printTo(Calendar calendar, Appendable appendable) {
        try {
            // The field value indexes the names directly, so the array must cover every value the
            // field can take. IOException from the Appendable is rethrown without wrapping.
            appendable.append(this.names[calendar.get(this.calendarField)]);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
