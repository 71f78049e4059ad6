package unnamed;

import kotlin.time.Instant;
import kotlinx.datetime.TimeZone;

/** A moment with the offset of a time zone at that moment (the cart mappers' stored timestamps). */
public final class DateTimeConversions {
    private DateTimeConversions() {
    }

    public static OffsetInstant toOffsetInstant(Instant instant, TimeZone zone) {
        return InstantFactory.atZone(instant, zone);
    }
}
