/*
 * Wraps another TextAppender and renumbers one calendar field before passing it on, with the field
 * chosen by kind. Kind 0 prints day of week with Monday as 1 and Sunday as 7. Kind 1 prints the
 * 12-hour HOUR, and any other kind prints HOUR_OF_DAY, each with 0 replaced by the field's top
 * value. Length estimates and raw appendTo calls go straight to the wrapped printer whatever the
 * kind.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarFieldPrinter implements TextAppender {
    public final TextAppender printer;
    public final byte kind;

    public CalendarFieldPrinter(TextAppender textAppender, byte kind) {
        this.kind = kind;
        this.printer = textAppender;
    }

    @Override
    public final int estimateLength() {
        switch (kind) {
            case 0:
                return printer.estimateLength();
            case 1:
                return printer.estimateLength();
            default:
                return printer.estimateLength();
        }
    }

    @Override
    public final void format(Calendar calendar, Appendable appendable) {
        switch (kind) {
            case 0:
                // DAY_OF_WEEK gives Sunday as 1 and Monday as 2, so subtracting one and mapping
                // Sunday to 7 yields Monday=1 through Sunday=7.
                int value = calendar.get(Calendar.DAY_OF_WEEK);
                printer.appendTo(appendable, value != 1 ? value - 1 : 7);
                break;
            case 1:
                int value2 = calendar.get(Calendar.HOUR);
                // getLeastMaximum(HOUR) is 11 for a GregorianCalendar, so hour 0 prints as 12.
                printer.appendTo(appendable, value2 == 0 ? calendar.getLeastMaximum(Calendar.HOUR) + 1 : value2);
                break;
            default:
                int value3 = calendar.get(Calendar.HOUR_OF_DAY);
                // getMaximum(HOUR_OF_DAY) is 23 for a GregorianCalendar, so midnight prints as 24
                // and other hours pass through unchanged.
                printer.appendTo(appendable, value3 == 0 ? calendar.getMaximum(Calendar.HOUR_OF_DAY) + 1 : value3);
                break;
        }

    }

    @Override
    public final void appendTo(Appendable appendable, int i) {
        switch (kind) {
            case 0:
                printer.appendTo(appendable, i);
                break;
            case 1:
                printer.appendTo(appendable, i);
                break;
            default:
                printer.appendTo(appendable, i);
                break;
        }
    }
}
