/*
 * Checks the device clock in two ways at once and merges the outcomes into one result that lists
 * every failure. checkTimezoneOffset compares the hub time zone's offset, resolved through
 * MicrosoftTimeZoneToOffset, with the device's current zone offset. checkUTCOffset compares the
 * offset from getClockOffset with a 15-minute tolerance. checkTime runs both checks concurrently
 * and succeeds only if both succeed.
 */
package com.dorlelia.pos.timeChecker

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlin.time.toKotlinDuration
import org.apache.log4j.Logger
import unnamed.AppContext
import kotlin.time.TimeSource
import unnamed.TimeZoneMismatch
import unnamed.TimeZoneSnapshot
import unnamed.UtcClockSkew

class TimeChecker(private val offsetResolver: MicrosoftTimeZoneToOffset, timeSource: TimeSource) {
    suspend fun checkTime(): CovaResult<Unit, List<TimeCheckResult>> = coroutineScope {

        // Each result becomes a list of failures, and the fold keeps a Failure once one appears,
        // adding any later errors to it. awaitAll keeps list order, so a zone mismatch plus a skew
        // gives Failure([mismatch, skew]), and a skew alone gives Failure([skew]).
        listOf(
            async { checkTimezoneOffset() },
            async { checkUTCOffset() }
        ).awaitAll().map { result ->
            when (result) {
                is Success -> Success( result.value)
                is Failure -> Failure(listOf(result.error))
            }
        }.fold<CovaResult<Unit, List<TimeCheckResult>>, CovaResult<List<Unit>, List<TimeCheckResult>>>(
            Success(emptyList())
        ) { accumulator, current ->
            when (accumulator) {
                is Failure -> if (current is Success) Failure(accumulator.error) else Failure(accumulator.error + (current as Failure).error)
                is Success -> if (current is Success) Success(accumulator.value + current.value) else Failure((current as Failure).error)
            }
        }.let { result ->
            when (result) {
                is Success -> Success(Unit)
                is Failure -> Failure(result.error)
            }
        }
    }


    suspend fun checkTimezoneOffset(): CovaResult<Unit, TimeCheckResult> {
        val timeZone = AppContext.userSettings.location?.TimeZone
        return run {
            // With no hub location or time zone id there is nothing to compare, so the check
            // passes.
            val hubTimeZoneId = timeZone?.Id ?: return@run Success(Unit)
            // A missing DST flag also makes the check pass.
            val hubDstEnabled = timeZone?.DaylightSavingTimeEnabled ?: return@run Success(Unit)
            val nowZoned = ZonedDateTime.now()
            val androidTimeZoneId = nowZoned.zone.id
            val androidOffset = nowZoned.offset.totalSeconds.seconds
            // The device's local date-time is used as the hub's local time when resolving the hub
            // offset.
            val hubLocalTime = nowZoned.toLocalDateTime()
            val hubOffsetInSeconds = offsetResolver.getOffsetForMicrosoftTimeZoneInSeconds(hubTimeZoneId, hubDstEnabled, hubLocalTime)
            val hubOffset = hubOffsetInSeconds?.seconds
            val resultLabel = when (hubOffset) {
                null -> "unresolved"
                // Compares Durations, so a hub offset of 3600 s matches a device offset of 1h;
                // this label feeds only the log line.
                androidOffset -> "match"
                else -> "mismatch"
            }
            val snapshot = TimeZoneSnapshot(
                hubTimeZoneId = hubTimeZoneId,
                hubDstEnabled = hubDstEnabled,
                hubOffsetInSeconds = hubOffset?.inWholeSeconds?.toInt(),
                androidTimeZoneId = androidTimeZoneId,
                androidOffsetInSeconds = androidOffset.inWholeSeconds.toInt()
            )

            // The comparison is logged only when the tracker's recordDiagnostic returns true for
            // this snapshot.
            if (TimeZoneDiagnosticTracker.instance.recordDiagnostic(snapshot, TimeZoneDiagnosticKind.ComparisonLog)) {
                val androidTimeZoneName = nowZoned.zone.getDisplayName(TextStyle.FULL, Locale.getDefault())
                Logger.getLogger("TimeChecker.checkTimezoneOffset").info(
                    "Time zone comparison: hubName='$hubTimeZoneId', hubId='$hubTimeZoneId', hubDstEnabled=$hubDstEnabled, hubOffset=${hubOffset ?: "unresolved"}; androidName='$androidTimeZoneName', androidId='$androidTimeZoneId', androidOffset=$androidOffset; result=$resultLabel"
                )
            }

            // An unresolved hub offset counts as a pass. Hub -18000 s against device -14400 s is a
            // mismatch.
            if (hubOffset != null && hubOffset != androidOffset) {
                Failure(
                    TimeZoneMismatch(
                        hubTimeZoneId = hubTimeZoneId,
                        hubDstEnabled = hubDstEnabled,
                        hubOffset = hubOffset,
                        androidTimeZoneId = androidTimeZoneId,
                        androidOffset = androidOffset
                    )
                )
            } else {
                Success(Unit)
            }
        }
    }

    suspend fun checkUTCOffset(): CovaResult<Unit, TimeCheckResult> {
        // If no clock offset can be obtained, the check fails with TimeCheckFailed instead of
        // passing.
        val clockOffset = getClockOffset() ?: return Failure(TimeCheckResult.TimeCheckFailed.instance)
        // abs() catches a clock that is ahead or behind. The comparison is strict, so exactly 15
        // minutes passes and 16 minutes behind (-16 min) fails.
        return if (clockOffset.abs() > tolerance) {
            Failure(UtcClockSkew(clockOffset.toKotlinDuration()))
        } else {
            Success(Unit)
        }
    }

    companion object {
        // Largest accepted difference between the device clock and UTC
        private val tolerance = 15.minutes.toJavaDuration()
    }
}
