package unnamed

import java.time.ZoneId
import java.util.Date

/** Date conversions between java.util.Date and java.time.LocalDate, in the device's time zone. */
object DateConversions {
    @JvmStatic
    fun toLocalDate(date: Date): java.time.LocalDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    @JvmStatic
    fun toDate(date: java.time.LocalDate): Date = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
}

fun Date.toLocalDate(): java.time.LocalDate = DateConversions.toLocalDate(this)

fun java.time.LocalDate.toDate(): Date = DateConversions.toDate(this)
