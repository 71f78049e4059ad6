/*
 * Asks a backend, on behalf of the current company, location and device, for two things: the
 * version-management reply and the feature toggles. Both methods read their ids from AppContext
 * and build a URL under baseUrl. Each sends one request through the shared client with the same
 * logger and a 5-second timeout. Both decode the body into the nested @kotlinx.serialization types
 * and reduce every failure to Failure(Unit). The DeviceInfo, Location and HardwareConfiguration
 * classes form the body of the version-management request.
 */
package com.dorlelia.pos

import android.net.Uri
import android.os.Build
import java.io.Serializable
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.elrozo.domain.covaresult.flatMap
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.DateUtils
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.FeatureToggles
import unnamed.HttpClient
import kotlinx.serialization.json.Json
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.decodeBody
import unnamed.requestFull
import unnamed.requestWithBody

/**
 * Data service for managing app versions.
 */
class AppVersionManagementDataService(private val baseUrl: String, private val client: HttpClient) {
    companion object

    /**
     * Passed to both requests, so their logging goes under this class.
     */
    private val logger = Logger.getLogger(AppVersionManagementDataService::class.java)

    /**
     * Posts this device's details for the current company and location. The success value is the
     * backend's answer: the actions the login screen shows (an update to install, a notice) and
     * the feature flags.
     */
    suspend fun getAppVersionManagmentResponse(): CovaResult<AppVersionManagementResponse, Unit> {
        val deviceSettings = AppContext.deviceSettings
        val locationId = deviceSettings?.posDevice?.LocationId
        val companyId = AppContext.instance.company()?.Id
        // A missing device falls back to id 0, while missing company and location ids are
        // formatted into the path as they are.
        val deviceId = deviceSettings?.posDevice?.Id ?: 0

        val webServerEndpoint = Uri.parse("$baseUrl/appVersionManagement/companies/" +
                "$companyId/locations/$locationId/")

        val timestamp = DateUtils.formatIsoUtc(Date()) + "Z"
        // The app version is a fixed literal, the location is always 0.0, 0.0, and the hardware
        // list holds one entry of empty strings. Only the id, time, OS level, model and
        // manufacturer come from the device.
        val deviceInfo =
            DeviceInfo(
                "2.13.3.36666",
                deviceId,
                timestamp,
                Build.VERSION.SDK_INT.toString(),
                Build.MODEL,
                Build.MANUFACTURER,
                Location(0.0, 0.0),
                listOf(HardwareConfiguration("","", "", "", "")),
                listOf()
            )
        // The timeout is 5 seconds turned into whole milliseconds, which is 5000.
        val response = client.requestWithBody(
            webServerEndpoint.toString(),
            deviceInfo,
            timeout = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
            logger = logger
        )
        // Unknown keys are ignored so that extra reply fields do not make decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        // Any request failure is reported as a plain failure without details
        return when (val decoded = response.result.flatMap { body -> response.decodeBody<AppVersionManagementResponse>(json, body) }) {
            is Success -> Success(decoded.value)
            is Failure -> Failure(Unit)
        }
    }

    data class ErrorLogEntry(
        val error: String,
        val screenName: String,
        val actionTriggered: String,
        val timeStamp: String
    )

    /**
     * Needs the current location, the company and the device id. If any one is null it returns
     * Failure(Unit) before any request is sent. The location comes from currentLocation(), not
     * from the device settings.
     */
    suspend fun getFeatureToggles(): CovaResult<FeatureToggles, Unit> {
        val locationId = AppContext.instance.currentLocation()?.Id
        val companyId = AppContext.instance.company()?.Id
        val deviceId = AppContext.deviceSettings?.posDevice?.Id
        val featureFlagList = listOf(
            "promotionsv2",
            "alpineLoyaltyAvailable",
            "productGridToggleAvailable",
            "sendFilterAnalytics",
        )
        /**
         * Gives the single value
         * "promotionsv2,alpineLoyaltyAvailable,productGridToggleAvailable,sendFilterAnalytics" for
         * the flags parameter.
         */
        val featureFlagQueryParam = featureFlagList.joinToString(",")

        /**
         * With ids 1, 2 and 3, the path ends in featureFlags/companies/1/locations/2/devices/3,
         * followed by the androidVersion and flags query parameters.
         */
        val webServerEndpoint =
            if (!(locationId == null || companyId == null || deviceId == null))
                Uri.parse(
                    "$baseUrl/featureFlags/companies/" +
                            "$companyId/locations/$locationId/devices/" +
                            "$deviceId"
                )
                    .buildUpon().appendQueryParameter("androidVersion", "2.13.3.36666")
                    .appendQueryParameter("flags", featureFlagQueryParam).toString()
            else return Failure(Unit)

        val response = client.requestFull(
            webServerEndpoint,
            timeout = 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toInt(),
            logger = logger
        )
        /**
         * Json.Default does not ignore unknown keys. Any field in the reply that FeatureToggles
         * lacks therefore fails decoding, and the method returns Failure(Unit).
         */
        return when (val decoded = response.result.flatMap { body ->
            response.decodeBody<FeatureToggles>(Json.Default, body)
        }) {
            is Success -> Success(decoded.value)
            is Failure -> Failure(Unit)
        }
    }


    data class Location(
        val latitude: Double,
        val longitude: Double,
    ) : Serializable

    data class HardwareConfiguration(
        val hardware: String,
        val type: String,
        val usage: String,
        val model: String,
        val manufacturer: String,
    ) : Serializable

    /**
     * The request body. deviceTimeUtc holds the formatted time with "Z" appended.
     */
    data class DeviceInfo(
        val appVersion: String,
        val deviceId: Int,
        val deviceTimeUtc: String,
        val osVersion: String,
        val deviceModel: String,
        val deviceManufacturer: String,
        val location: Location,
        val hardwareConfiguration: List<HardwareConfiguration>,
        val featureFlags: List<String>
    ) : Serializable

    /**
     * The behaviour property has no default, so kotlinx.serialization requires its key in the
     * reply, though the value may be null.
     */
    @kotlinx.serialization.Serializable
    data class Option(
        val type: String,
        val message: String,
        val behaviour: Behaviour?
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class Behaviour(
        val type: String,
        val hyperlink: String,
    ) : Serializable

    @kotlinx.serialization.Serializable
    data class Action(
        val type: String,
        val title: String,
        val message: String,
        val options: List<Option>
    ) : Serializable

    /**
     * Both lists have no default, so a reply missing either one fails decoding and surfaces as
     * Failure(Unit).
     */
    @kotlinx.serialization.Serializable
    data class AppVersionManagementResponse(
        val actions: List<Action>,
        val featureFlags: List<String>
    ) : Serializable
}
