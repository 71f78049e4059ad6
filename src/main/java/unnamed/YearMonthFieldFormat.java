/*
 * Format strategy that produces a kotlinx-datetime YearMonth from parsed fields. emptyFields
 * supplies the starting field contents from DateTimeFieldUtils. build reads the year and month
 * number from a YearMonthFields, passes each to requireField along with its field name, and then
 * constructs the YearMonth from their int values.
 */
package unnamed;

import kotlinx.datetime.YearMonth;

public final class YearMonthFieldFormat extends FormatStrategy {
    public static final YearMonthFormatCompanion Companion = new YearMonthFormatCompanion(0);
    public final DerivedHolder format;

    public YearMonthFieldFormat(DerivedHolder format) {
        super(0);
        this.format = format;
    }

    @Override
    public final DerivedHolder getFormat() {
        return this.format;
    }

    @Override
    public final FieldContents emptyFields() {
        return DateTimeFieldUtils.EMPTY;
    }

    @Override
    public final Object build(FieldContents contents) {
        // The cast requires the contents to be a YearMonthFields; any other FieldContents throws
        // ClassCastException.
        YearMonthFields fields = (YearMonthFields) contents;
        Number year = fields.year;
        // Year is checked before month, so its value is read only after requireField has seen it.
        DateTimeFieldUtils.requireField(year, "year");
        int yearValue = year.intValue();
        Number month = fields.monthNumber;
        DateTimeFieldUtils.requireField(month, "monthNumber");
        return new YearMonth(yearValue, month.intValue());
    }
}
