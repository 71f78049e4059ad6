package unnamed;

import java.time.LocalDate;

/**
 * One adjustment rule of a hub (Microsoft) time zone, valid from startDate to endDate inclusive:
 * the change to the base offset, the daylight delta and the two transitions (FixedDateRule or
 * FloatingDateRule). Built by TimeZoneConverter.toTimeZoneInfo.
 */
public final class TimeZoneRule {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final int baseUtcOffsetDeltaSeconds;
    public final int daylightDeltaSeconds;
    public final boolean dstEndAtYearBoundary;
    public final NonInstantiableBase2 dstStart;
    public final NonInstantiableBase2 dstEnd;

    public TimeZoneRule(LocalDate startDate, LocalDate endDate, int baseUtcOffsetDeltaSeconds, int daylightDeltaSeconds,
            boolean dstEndAtYearBoundary, NonInstantiableBase2 dstStart, NonInstantiableBase2 dstEnd) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.baseUtcOffsetDeltaSeconds = baseUtcOffsetDeltaSeconds;
        this.daylightDeltaSeconds = daylightDeltaSeconds;
        this.dstEndAtYearBoundary = dstEndAtYearBoundary;
        this.dstStart = dstStart;
        this.dstEnd = dstEnd;
    }
}
