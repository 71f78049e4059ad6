/*
 * Value type holding a month number, a time of day, a week-of-month value and a weekday, with
 * field-by-field equality, hashing and text output. The constructor passes 0 to
 * NonInstantiableBase2 before setting the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalTime;

public final class FloatingDateRule extends NonInstantiableBase2 {
    public final int month;
    public final LocalTime timeOfDay;
    public final SyncState weekOfMonth;
    public final DayOfWeek dayOfWeek;

    public FloatingDateRule(int month, LocalTime timeOfDay, SyncState weekOfMonth, DayOfWeek dayOfWeek) {
        super(0);
        this.month = month;
        this.timeOfDay = timeOfDay;
        this.weekOfMonth = weekOfMonth;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatingDateRule)) {
            return false;
        } else {
            FloatingDateRule that = (FloatingDateRule) other;
            if (this.month != that.month) {
                return false;
            } else if (!Intrinsics.areEqual(this.timeOfDay, that.timeOfDay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weekOfMonth, that.weekOfMonth)) {
                return false;
            } else {
                // DayOfWeek is an enum, so == compares the constants directly.
                return this.dayOfWeek == that.dayOfWeek;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, month 3 gives ((3 * 31 + timeOfDay hash) * 31 + weekOfMonth hash) * 31 +
        // dayOfWeek hash. All three object fields are dereferenced here, so hashing needs them
        // non-null, even though equals tolerates null timeOfDay and weekOfMonth.
        int result = this.month;
        result = (result * 31 + this.timeOfDay.hashCode()) * 31;
        result = (result + this.weekOfMonth.hashCode()) * 31;
        return result + this.dayOfWeek.hashCode();
    }

    @Override
    public String toString() {
        return "FloatingDateRule(month=" + this.month + ", timeOfDay=" + this.timeOfDay + ", weekOfMonth=" + this.weekOfMonth + ", dayOfWeek=" + this.dayOfWeek + ')';
    }
}
