package unnamed;

import kotlinx.datetime.TimeZone;

/** The time zone of a zone id, as CartMappers.toExcessPayment reads a payment's time in the offset given. */
public final class TimeZoneFactory {
    private TimeZoneFactory() {
    }

    public static TimeZone of(String zoneId) {
        return TimeZone.Companion.of(zoneId);
    }

    /** The device's current time zone (today's date for the override requirements). */
    public static TimeZone getSystemDefault() {
        return TimeZone.Companion.currentSystemDefault();
    }
}
