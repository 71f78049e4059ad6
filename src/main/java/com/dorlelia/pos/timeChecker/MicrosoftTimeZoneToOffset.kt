/*
 * Resolves the UTC offset, in seconds, of a hub time zone keyed by a string id, using definitions
 * read from a bundled JSON asset. The definitions are loaded on the first call and kept for later
 * calls. Each call looks up the id and resolves the offset through TimeZoneConverter. It then
 * hands a snapshot of the hub and device offsets to TimeZoneDiagnosticTracker, and may send an
 * analytics event when the id is not among the definitions.
 */
package com.dorlelia.pos.timeChecker

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.apache.log4j.Logger
import unnamed.TimeZoneInfo as TimeZoneDefinition
import unnamed.TimeZoneConverter as VtzToOffsetProvider
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Analytics
import unnamed.AnalyticEvent
import unnamed.TimeZoneConverter
import unnamed.TimeZoneSnapshot

class MicrosoftTimeZoneToOffset(
    private val context: Context
) {
    companion object {
        const val TIMEZONE_DEFINITIONS_FILENAME = "timezone/microsoft-timezones.json"
   }

    /**
     * Decodes the asset on the IO dispatcher, converts each entry to a definition and indexes it
     * by key; if two entries share a key, associateBy keeps the last one. Any throwable is logged
     * and yields an empty map.
     */
    private suspend fun loadDefinitions(): Map<String, TimeZoneDefinition> = withContext(Dispatchers.IO) {
        try {
            context.assets.open(TIMEZONE_DEFINITIONS_FILENAME).bufferedReader().use {
                Json.decodeFromString<List<MicrosoftTimeZoneDto>>(it.readText())
            }.map {
                VtzToOffsetProvider.toTimeZoneInfo(it)
            }.associateBy { it.key }
        } catch (throwable: Throwable) {
            Logger.getLogger("MicrosoftTimeZoneToOffset.loadDefinitions").error(throwable.stackTraceToString())
            mapOf()
        }
    }

    /**
     * Null until the first load finishes; it is read and written only while loadLock is held.
     */
    private var zoneDefinitions: Map<String, TimeZoneDefinition>? = null
    /**
     * Serializes callers, so concurrent first calls read the asset once rather than each loading
     * it.
     */
    private val loadLock = Mutex()

    suspend fun getOffsetForMicrosoftTimeZoneInSeconds(hubId: String, hubDstEnabled: Boolean, hubTime: LocalDateTime): Int? {
        loadLock.withLock {
            // Definitions are loaded once and then cached
            val definitions = zoneDefinitions ?: loadDefinitions().also { zoneDefinitions = it }
            val definition = definitions[hubId]
            // An id missing from the definitions gives a null offset, which the caller receives as
            // unresolved.
            val offsetResult = definition?.let { TimeZoneConverter.resolveOffset(hubDstEnabled, hubTime, it) }
            val nowZoned = ZonedDateTime.now()
            val snapshot = TimeZoneSnapshot(
                hubTimeZoneId = hubId,
                hubDstEnabled = hubDstEnabled,
                hubOffsetInSeconds = offsetResult,
                androidTimeZoneId = nowZoned.zone.id,
                androidOffsetInSeconds = nowZoned.offset.totalSeconds
            )
            TimeZoneDiagnosticTracker.instance.updateSnapshot(snapshot)
            // Tracks only a genuine unknown id: the lookup missed while definitions did load. The
            // && chain short-circuits, so recordDiagnostic runs only when both earlier conditions
            // hold.
            val shouldTrack = definition == null
                    && definitions.isNotEmpty()
                    && TimeZoneDiagnosticTracker.instance.recordDiagnostic(snapshot, TimeZoneDiagnosticKind.UnknownZoneSkipped)
            if (shouldTrack) {
                // A failure to send analytics is logged and swallowed, so it never hides the
                // resolved offset from the caller.
                runCatching {
                    Analytics.instance.track(
                        AnalyticEvent(AnalyticEventName.TimeZoneCheckSkippedUnknownZone).apply {
                            set("HubTimeZoneId", hubId)
                            set("HubDstEnabled", hubDstEnabled)
                            set("AndroidTimeZoneId", nowZoned.zone.id)
                            setNumber(nowZoned.offset.totalSeconds, "AndroidOffsetSeconds")
                            set("SkipReason", "UnknownHubTimeZone")
                            setNumber(definitions.size, "KnownTimeZoneCount")
                        }
                    )
                }.onFailure { Logger.getLogger("MicrosoftTimeZoneToOffset").warn("Failed to track unknown time zone", it) }
            }
            // Returning inside withLock releases the mutex before the value reaches the caller.
            return offsetResult
        }
    }
}
