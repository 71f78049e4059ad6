/*
 * Fetches the time clock record of the currently signed-in user and turns HTTP 400 failures into a
 * dedicated exception.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.TimeClockGatewayBadRequestException
import com.dorlelia.pos.models.timeclock.TimeClockUser

import java.net.HttpURLConnection

import unnamed.AppContext as AppContainer
import unnamed.ApiRequest
import unnamed.ServiceConfig
import unnamed.TimeClockDataServiceApi

internal class TimeClockDataService(
    baseUrl: String,
    serviceConfig: ServiceConfig
) : DataServiceBase(baseUrl, serviceConfig), TimeClockDataServiceApi {

    @Throws(TimeClockGatewayBadRequestException::class)
    suspend fun getTimeClockUserSync(): TimeClockUser {
        // The URL is the base URL followed by entities(companyEntityId)/users(current user ID).
        val url = _baseURL + String.format("entities(%s)/users(%s)", companyEntityId, AppContainer.staticSettings.getCurrentUser().ID)
        val request = ApiRequest(url, 0, TimeClockUser::class.java)
        return try {
            request.sendAndAwait(this)
        } catch (e: POSException) {
            // Only HTTP 400 maps to TimeClockGatewayBadRequestException. Other POSExceptions are
            // rethrown unchanged, and other exception types are never caught here.
            if (e.errorCode == HttpURLConnection.HTTP_BAD_REQUEST) throw TimeClockGatewayBadRequestException(
                e.message
            ) else {
                throw e
            }
        }
    }
}
