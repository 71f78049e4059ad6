package unnamed;

import java.util.Objects;

/**
 * One day's window for selling cannabis, from the location's product sales schedule: when it
 * starts and ends. Both are null when the schedule has no entry for that day.
 */
public final class SellableHours {
    public final OffsetInstant start;
    public final OffsetInstant end;

    public SellableHours(OffsetInstant start, OffsetInstant end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SellableHours)) {
            return false;
        }
        SellableHours hours = (SellableHours) other;
        return Objects.equals(this.start, hours.start) && Objects.equals(this.end, hours.end);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.start) * 31 + Objects.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "SellableHours(start=" + this.start + ", end=" + this.end + ")";
    }
}
