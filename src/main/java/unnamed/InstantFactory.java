/*
 * Builds OffsetInstant values that pair an instant with the UTC offset a time zone has at that
 * instant, reading the system clock for the current time. atZone takes both the instant and the
 * zone from the caller. nowInLocal uses the system default zone, and nowInUtc, which now also
 * reaches, uses UTC.
 */
package unnamed;

import kotlin.time.Instant;

import kotlinx.datetime.UtcOffset;

public final class InstantFactory {
    /**
     * The int argument is ignored; this only forwards to the private no-argument constructor.
     */
    public InstantFactory(int marker) {
        this();
    }

    public static OffsetInstant atZone(Instant instant, kotlinx.datetime.TimeZone zone) {
        // These getClass calls throw a NullPointerException on a null instant or zone before any
        // offset is computed.
        instant.getClass();
        zone.getClass();
        kotlin.time.Clock.System.INSTANCE.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(instant, zone);
        return new OffsetInstant(instant, offset);
    }

    public static OffsetInstant nowInLocal() {
        kotlin.time.Clock.System.INSTANCE.getClass();
        Instant instant = kotlin.time.Clock.System.INSTANCE.now();
        kotlinx.datetime.TimeZone.Companion.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(instant, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
        return new OffsetInstant(instant, offset);
    }

    /** Now, in UTC (nowInUtc), under the checkout validation's name. */
    public static OffsetInstant now() {
        return nowInUtc();
    }

    public static OffsetInstant nowInUtc() {
        kotlin.time.Clock.System.INSTANCE.getClass();
        Instant instant = kotlin.time.Clock.System.INSTANCE.now();
        kotlinx.datetime.TimeZone.Companion.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(instant, kotlinx.datetime.TimeZone.Companion.getUTC());
        return new OffsetInstant(instant, offset);
    }

    private InstantFactory() {
    }
}
