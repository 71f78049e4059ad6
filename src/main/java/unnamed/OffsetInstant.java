/*
 * Pairs an instant with a fixed UTC offset so that it can be shown as local wall-clock time. The
 * companion factory supplies the current value at either the local offset or zero. Ordering looks
 * only at the instant, but equality also needs the same offset. So two values for the same moment
 * at different offsets compare as 0 yet are not equal.
 */
package unnamed;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.UtcOffset;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetInstant implements Comparable {
    public static final InstantFactory companion = new InstantFactory(0);

    public static final OffsetInstant MIN;
    public final Instant instant;
    /** The instant under the legacy order mapper's name. */
    public final Instant timestamp;
    public final UtcOffset offset;

    static {
        // Builds the latest representable instant at offset zero; only the earliest one is kept,
        // as MIN.
        Instant max = Instant.Companion.fromEpochSeconds(Long.MAX_VALUE, 999999999);
        UtcOffset zero = UtcOffset.Companion.getZERO();
        new OffsetInstant(max, zero);
        // MIN is the earliest representable instant at offset zero, which sorts before any other
        // value.
        Instant min = Instant.Companion.fromEpochSeconds(Long.MIN_VALUE, 0);
        UtcOffset companion2Zero = UtcOffset.Companion.getZERO();
        OffsetInstant minOffset = new OffsetInstant(min, companion2Zero);
        MIN = minOffset;
    }

    /** The current instant at the device's local offset (InstantFactory.nowInLocal). */
    public static OffsetInstant now() {
        return InstantFactory.nowInLocal();
    }

    /** The current instant at offset zero (InstantFactory.nowInUtc). */
    public static OffsetInstant nowInUtc() {
        return InstantFactory.nowInUtc();
    }

    /**
     * Both instant and offset must be non-null; timestamp refers to the same instant object.
     */
    public OffsetInstant(Instant instant, UtcOffset utcOffset) {
        instant.getClass();
        utcOffset.getClass();
        this.instant = instant;
        this.timestamp = instant;
        this.offset = utcOffset;
    }

    public final LocalDateTime toLocalDateTime() {
        UtcOffset offset = this.offset;
        offset.getClass();
        // A fixed-offset zone gives the same local time whatever the date, since it has no
        // daylight rules.
        kotlinx.datetime.FixedOffsetTimeZone timeZone = new kotlinx.datetime.FixedOffsetTimeZone(offset);
        return kotlinx.datetime.TimeZoneKt.toLocalDateTime(this.instant, timeZone);
    }

    @Override
    public final int compareTo(Object other) {
        OffsetInstant that = (OffsetInstant) other;
        that.getClass();
        // The offset is ignored, so 12:00 UTC and 14:00 at +02:00 compare as 0.
        return this.instant.compareTo(that.instant);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetInstant)) {
            return false;
        }
        OffsetInstant other = (OffsetInstant) object;
        if (!Intrinsics.areEqual(this.instant, other.instant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.instant.hashCode() * 31) + this.offset.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the local date-time followed directly by the offset, with no separator.
        return "" + this.toLocalDateTime() + this.offset;
    }
}
