package com.dorlelia.pos.timeChecker

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.apache.log4j.Logger
import unnamed.TimeZoneDefinition
import unnamed.VtzToOffsetProvider

class MicrosoftTimeZoneToOffset(
    private val context: Context
) {
    companion object {
        const val TIMEZONE_DEFINITIONS_FILENAME = "timezone/microsoft-timezones.json"
   }

    /**
     * Reads and parses the bundled asset on the IO dispatcher. If two definitions share a key, the
     * later one replaces the earlier.
     */
    private suspend fun loadDefinitions(): Map<String, TimeZoneDefinition> = withContext(Dispatchers.IO) {
        try {
            context.assets.open(TIMEZONE_DEFINITIONS_FILENAME).bufferedReader().let {
                Json.decodeFromString<List<MicrosoftTimeZoneDto>>(it.readText())
            }.map {
                VtzToOffsetProvider.mapMicrosoftTimeZonesDtoToTimeZones(it)
            }.associateBy { it.key }
        } catch (throwable: Throwable) {
            Logger.getLogger("MicrosoftTimeZoneToOffset.loadDefinitions").error(throwable.stackTraceToString())
            // Any failure (missing asset, bad JSON, mapping error) is logged and gives an empty
            // map, so callers see no definitions rather than an exception.
            mapOf()
        }
    }

}
