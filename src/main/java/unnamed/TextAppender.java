/*
 * Adds to CalendarPrinter an operation that writes into any Appendable, given an int argument.
 */
package unnamed;

public interface TextAppender extends CalendarPrinter {
    void appendTo(Appendable appendable, int i);
}
