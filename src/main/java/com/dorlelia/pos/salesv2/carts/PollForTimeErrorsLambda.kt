/*
 * Loops while its scope is active, checking the clock at most once per one-hour interval. A failed
 * check stamps f.lastTimeCheck, keeps only time-zone and UTC-skew results and shows them in a
 * clock error dialog, and the next pass waits out the rest of the interval. Unexpected errors are
 * logged and retried after a minute.
 */
package com.dorlelia.pos.salesv2.carts

import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.elrozo.domain.covaresult.doOnSuccessSuspending
import org.apache.log4j.Logger
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ThrowableUtils
import unnamed.TimeZoneMismatch as TimezoneOffset
import unnamed.UtcClockSkew
import com.dorlelia.pos.timeChecker.ClockErrorDialog
import com.dorlelia.pos.timeChecker.TimeCheckResult

class PollForTimeErrorsLambda(private val f: ShoppingCartContentV2) {
    suspend operator fun CoroutineScope.invoke() {
        val errorDisplayInterval = 1.hours.toJavaDuration()

        while (isActive) {
            try {
                val now = Instant.now()

                // An error was shown recently: wait until the display interval has passed
                if (Duration.between(f.lastTimeCheck, now) < errorDisplayInterval && f.lastTimeCheck <= now) {
                    // With lastTimeCheck 20 minutes ago this waits 40 minutes; the lastTimeCheck
                    // <= now test sends a future stamp to a fresh check instead.
                    val zeroedOutDiff = Duration.between(now, f.lastTimeCheck + errorDisplayInterval).abs()
                    delay(zeroedOutDiff.toKotlinDuration())
                } else {
                    val results = f.timeChecker.checkTime()

                    // Success carries Unit through; a Failure turns into Success when none of its
                    // results are kept, such as a list holding only TimeCheckFailed.
                    val failOnSuccesses: CovaResult<Unit, List<TimeCheckResult>> = when (results) {
                        is Success -> Success(results.value)
                        is Failure -> {
                            // Stamped on every failed check, so even a failure with no kept errors
                            // restarts the interval.
                            f.lastTimeCheck = now
                            val errors = collectTimeResults(results.value)

                            if (errors.isNotEmpty()) Failure(errors)
                            else Success(Unit)
                        }
                    }

                    when (failOnSuccesses) {
                        is Failure -> ClockErrorDialog.Companion.create(failOnSuccesses.value)
                            .show(f.childFragmentManager, ClockErrorDialog::class.java.simpleName)
                        is Success -> Unit
                    }

                    // Only Success waits here; after a Failure the loop repeats and the branch
                    // above waits out the interval.
                    failOnSuccesses
                        .doOnSuccessSuspending { TimeErrorDisplayDelayLambda(f, errorDisplayInterval, now)(it) }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends the loop instead of being logged and retried.
                throw e
            } catch (e: Throwable) {
                Logger.getLogger(ShoppingCartContentV2::class.java).error(ThrowableUtils.stackTraceToString(e))
                delay(1.minutes)
            }
        }
    }

    /**
     * Keeps results in order, dropping TimeCheckFailed and any other kind; empty input gives an
     * empty list.
     */
    private fun collectTimeResults(results: List<TimeCheckResult>): ArrayList<TimeCheckResult> {
        val errors = arrayListOf<TimeCheckResult>()

        for (result in results) {
            val element = when (result) {
                is TimeCheckResult.TimeCheckFailed -> null
                is TimezoneOffset -> result
                is UtcClockSkew -> result
                // TimeCheckResult is a Java class, not sealed: the three kinds above are all there are.
                else -> null
            }

            if (element != null) errors.add(element)
        }

        return errors
    }

}
