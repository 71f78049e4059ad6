/*
 * Contract for writing a Calendar's value into an Appendable, plus a length hint.
 */
package unnamed;

import java.util.Calendar;

public interface CalendarPrinter {
    int getEstimatedLength();

    void printTo(Calendar calendar, Appendable buffer);
}
