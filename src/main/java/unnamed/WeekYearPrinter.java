/*
 * Prints a calendar's week-based year by handing Calendar.getWeekYear to a wrapped number
 * appender, which also supplies the length estimate.
 */
package unnamed;

import java.util.Calendar;

public final class WeekYearPrinter implements TextAppender {
    public final TextAppender delegate;

    public WeekYearPrinter(TextAppender delegate2) {
        this.delegate = delegate2;
    }

    @Override // unnamed.TextAppender
    public int getEstimatedLength() {
        return this.delegate.getEstimatedLength();
    }

    @Override // unnamed.TextAppender
    public void printTo(Calendar calendar, Appendable buf) {
        // The week year follows the calendar's week rules, so a date in a week that crosses a year
        // boundary can print the neighbouring year.
        this.delegate.appendTo(buf, calendar.getWeekYear());
    }

    @Override // unnamed.TextAppender
    public void appendTo(Appendable buffer, int value) {
        this.delegate.appendTo(buffer, value);
    }
}
