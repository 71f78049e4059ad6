package unnamed

import kotlin.time.Instant
import kotlin.uuid.Uuid
import kotlinx.datetime.DayOfWeek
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

/** The recurrences a promotion's schedule may have (the iCal FREQ values it uses). */
enum class ICalFrequency(@JvmField val value: String) {
    DAILY("DAILY"),
    WEEKLY("WEEKLY"),
}

/** The iCal BYDAY day names and the days of the week they stand for. */
enum class ICalWeekday(@JvmField val value: String, @JvmField val kotlinDay: DayOfWeek) {
    MO("MO", DayOfWeek.MONDAY),
    TU("TU", DayOfWeek.TUESDAY),
    WE("WE", DayOfWeek.WEDNESDAY),
    TH("TH", DayOfWeek.THURSDAY),
    FR("FR", DayOfWeek.FRIDAY),
    SA("SA", DayOfWeek.SATURDAY),
    SU("SU", DayOfWeek.SUNDAY),
}
