package unnamed;

import kotlinx.datetime.TimeZone;

/** The time zone of a stored zone id (the cart mappers read stored dates in the zone current at the call). */
public final class TimeZones {
    private TimeZones() {
    }

    public static TimeZone of(String zoneId) {
        return TimeZone.Companion.of(zoneId);
    }

    /** The device's current time zone (today's date for the discount conditions). */
    public static TimeZone currentSystemDefault() {
        return TimeZone.Companion.currentSystemDefault();
    }
}
