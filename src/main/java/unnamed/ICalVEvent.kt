package unnamed

import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone

/**
 * A promotion's schedule, from its iCal VEVENT text (ScheduleParser.parseSchedule): when it starts
 * (DTSTART) and stops (UNTIL, else DTEND, at the event's end time), its zone, its recurrence
 * (FREQ, BYDAY) and the time of day it runs between; uid is the promotion's id (SUMMARY).
 */
data class ICalVEvent(
    @JvmField val validUntil: Instant,
    @JvmField val zone: TimeZone,
    @JvmField val frequency: String?,
    @JvmField val uid: Uuid?,
    @JvmField val validFrom: Instant,
    @JvmField val byDay: List<String>,
    @JvmField val startTime: LocalTime,
    @JvmField val endTime: LocalTime,
)
