/*
 * Stores a kotlinx-datetime period as three fixed components: total months, days and total
 * nanoseconds. The overridden DateTimePeriod getters return these components unchanged, so the
 * values given to the constructor are the only source for them.
 */
package unnamed;

import kotlinx.datetime.DateTimePeriod;

public final class DateTimePeriodValue extends DateTimePeriod {
    @Override
    public int getDays() {
        return this.days;
    }

    @Override
    public long getTotalMonths$kotlinx_datetime() {
        return this.totalMonths;
    }

    @Override
    public long getTotalNanoseconds$kotlinx_datetime() {
        return this.totalNanoseconds;
    }

    public final long totalMonths;
    public final int days;
    public final long totalNanoseconds;

    public DateTimePeriodValue(long totalMonths, int days, long totalNanoseconds) {
        super(null);
        this.totalMonths = totalMonths;
        this.days = days;
        this.totalNanoseconds = totalNanoseconds;
    }
}
