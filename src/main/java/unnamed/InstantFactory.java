package unnamed;

import kotlin.time.Instant;

import kotlinx.datetime.UtcOffset;

public final class InstantFactory {
    public InstantFactory(int marker) {
        this();
    }

    public static OffsetInstant atZone(Instant instant, kotlinx.datetime.TimeZone zone) {
        instant.getClass();
        zone.getClass();
        Clocks.DEFAULT.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(WallClock.INSTANCE.now(), zone);
        return new OffsetInstant(instant, offset);
    }

    /**
     * The instant and its offset come from a single now() reading, so they always describe the
     * same moment.
     */
    public static OffsetInstant nowInLocal() {
        Clocks.DEFAULT.getClass();
        Instant instant = WallClock.INSTANCE.now();
        kotlinx.datetime.TimeZone.Companion.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(instant, TimeZoneFactory.current());
        return new OffsetInstant(instant, offset);
    }

    /**
     * Uses the same single reading as nowInLocal; only the zone passed for the offset differs.
     */
    public static OffsetInstant nowInUtc() {
        Clocks.DEFAULT.getClass();
        Instant instant = WallClock.INSTANCE.now();
        kotlinx.datetime.TimeZone.Companion.getClass();
        UtcOffset offset = kotlinx.datetime.TimeZoneKt.offsetIn(instant, kotlinx.datetime.TimeZone.Companion.getUTC());
        return new OffsetInstant(instant, offset);
    }

    /**
     * The int constructor ignores its marker and delegates here.
     */
    private InstantFactory() {
    }
}
