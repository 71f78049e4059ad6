/*
 * Checks that ScheduleParser.parseSchedule reads an event's UTC start and end, marked by the
 * trailing Z, as those same instants even when another time zone is passed.
 */
package unnamed

import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.time.Instant

class ScheduleParserTest {
    @Test
    fun aScheduleInUtcKeepsItsInstantsInAnotherZone() {
        val event = ScheduleParser.parseSchedule(
            "BEGIN:VEVENT\nDTSTART:20260105T150000Z\nDTEND:20260105T230000Z\nEND:VEVENT", TimeZone.of("America/Toronto"))

        assertEquals(Instant.parse("2026-01-05T15:00:00Z"), event.validFrom)
        assertEquals(Instant.parse("2026-01-05T23:00:00Z"), event.validUntil)
    }
}
