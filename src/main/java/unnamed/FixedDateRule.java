/*
 * Immutable value holding a month, a day and a time of day, with equality, hashing and text form
 * all built from these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;

public final class FixedDateRule extends NonInstantiableBase2 {
    public final int month;
    public final LocalTime timeOfDay;
    public final int day;

    public FixedDateRule(int month, LocalTime timeOfDay, int day) {
        super(0);
        this.month = month;
        this.timeOfDay = timeOfDay;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedDateRule)) {
            return false;
        }
        FixedDateRule o = (FixedDateRule) other;
        if (this.month != o.month) {
            return false;
        }
        // Intrinsics.areEqual compares with null handling, so two rules with null times count as
        // equal here.
        if (!Intrinsics.areEqual(this.timeOfDay, o.timeOfDay)) {
            return false;
        }
        return this.day == o.day;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix in the order month, time, day: month 3, day 5 and a
        // time hash h give (3*31 + h)*31 + 5 = 2888 + 31h, wrapping on int overflow.
        return (((this.month * 31) + this.timeOfDay.hashCode()) * 31) + this.day;
    }

    @Override
    public final String toString() {
        // For month 3, 10:30 and day 5 this yields FixedDateRule(month=3, timeOfDay=10:30, day=5).
        StringBuilder append = new StringBuilder("FixedDateRule(month=").append(this.month).append(", timeOfDay=").append(this.timeOfDay).append(", day=");
        return append.append(this.day).append(")").toString();
    }
}
