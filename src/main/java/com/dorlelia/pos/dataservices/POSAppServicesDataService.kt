/*
 * Fetches app version data from a remote service: the release notes of one version, the list of
 * app versions, and a POST that reports this device's version for a company. Each method builds a
 * URL from _baseURL, wraps it in an ApiRequest and suspends on awaitSuspending from
 * DataServiceBase. A POSException is printed and replaced by null or an empty array rather than
 * thrown.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.AndroidVersionNotes
import com.dorlelia.pos.models.VersionInformation
import com.dorlelia.pos.models.VersionInformationRequestBody

import java.util.Date

import unnamed.ApiRequest
import unnamed.AppContext
import unnamed.DateUtils
import unnamed.IPOSAppServicesDataService
import unnamed.ServiceConfig
import unnamed.MessageFormatter.joinUrl

internal class POSAppServicesDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IPOSAppServicesDataService {
    override suspend fun GetCurrentVersionReleaseNotes(versionId: Int): String? {
        return try {
            // The URL is built by plain concatenation, so versionId 5 gives
            // "<base>/AndroidVersionNotes(5)".
            val versionNotesUrl = _baseURL + "/AndroidVersionNotes($versionId)"
            val releaseNotesRequest = ApiRequest(versionNotesUrl, 0, AndroidVersionNotes::class.java)
            val androidVersionNotes = awaitSuspending(releaseNotesRequest, this)
            // Only the markdown text is returned, and it is null when the response has no body.
            androidVersionNotes?.NotesMarkdown
        } catch (e: POSException) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun GetPOSVersionInformation(): Array<VersionInformation> {
        return try {
            val versionInfoUrl = joinUrl(_baseURL, "/AppVersions")

            val versionInfoRequest = ApiRequest<Array<VersionInformation>>(versionInfoUrl, 0, Array<VersionInformation>::class.java)
            awaitSuspending(versionInfoRequest, this)
        } catch (e: POSException) {
            e.printStackTrace()
            emptyArray()
        }
    }

    override suspend fun PostPOSVersionInformation(companyId: Int): Array<VersionInformation> {
        return try {
            val versionInfoUrl = "${_baseURL}/Companies($companyId)/AppVersions"
            val deviceSettings = AppContext.deviceSettings
            // The body carries a fixed version string, the location id and device id from
            // AppContext.deviceSettings, and the current time as an ISO UTC string; the !! throws
            // NullPointerException if formatIsoUtc returns null, and that exception is outside the
            // POSException catch.
            val body = VersionInformationRequestBody("2.13.3.36666", deviceSettings.posDevice.LocationId, deviceSettings.posDevice.Id, DateUtils.formatIsoUtc(Date())!!)

            // 1 is the POST request method
            val versionRequest = ApiRequest<Array<VersionInformation>>(1, versionInfoUrl, body, Array<VersionInformation>::class.java, VersionInformationRequestBody::class.java, false)
            // The parsed array is returned as the try's value; the catch below gives an empty
            // array.
            awaitSuspending(versionRequest, this)
        } catch (e: POSException) {
            e.printStackTrace()
            emptyArray()
        }
    }
}
