package unnamed

import com.dorlelia.pos.timeChecker.TimeCheckResult
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The time check's finding that the device clock is off from UTC by more than the tolerance
 * (TimeChecker.checkUTCOffset); clockSkew is the offset to add to the device clock.
 */
data class UtcClockSkew(val clockSkew: Duration) : TimeCheckResult(0) {
    /** The skew cut to whole minutes, as the clock error dialog shows it. */
    fun wholeMinutesText(): String = clockSkew.inWholeMinutes.minutes.toString()
}
