package unnamed

import com.dorlelia.pos.timeChecker.TimeCheckResult
import kotlin.time.Duration

/**
 * The time check's finding that the device's UTC offset differs from the one the hub's time zone
 * gives (TimeChecker.checkTimezoneOffset). ClockErrorDialog reads it from Java, so the offsets
 * are also offered as text and as whole seconds.
 */
data class TimeZoneMismatch(
    val hubTimeZoneId: String,
    val hubDstEnabled: Boolean,
    val hubOffset: Duration,
    val androidTimeZoneId: String,
    val androidOffset: Duration,
) : TimeCheckResult(0) {
    fun hubOffsetText(): String = hubOffset.toString()

    fun androidOffsetText(): String = androidOffset.toString()

    fun hubOffsetSeconds(): Long = hubOffset.inWholeSeconds

    fun androidOffsetSeconds(): Long = androidOffset.inWholeSeconds
}
