/*
 * Drives the signed-in user's time clock through the time clock data service. Clock-in and
 * clock-out send an update to a path scoped to the user, and the When I Work check reads the
 * entity's configuration. Each call casts the injected data source to TimeClockDataService and
 * builds a path from the company entity ID. It then joins that path to the service's base URL and
 * sends an ApiRequest. A failed update reaches the caller, while the configuration read swallows
 * POSException.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.dataservices.awaitSuspending
import com.dorlelia.pos.dataservices.TimeClockDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.timeclock.WhenIWorkEntityConfiguration

import unnamed.ApiRequest
import unnamed.AppContext
import unnamed.MessageFormatter
import unnamed.TimeClockDataServiceApi as TimeClockDataSource
import unnamed.TimeClockService
import unnamed.UserSession

class TimeClockApplicationService(private val dataService: TimeClockDataSource) : TimeClockService {

    override suspend fun clockIn() {
        val service = dataService as TimeClockDataService
        AppContext.getInstance()
        // With company entity 5 and user 12, the path is entities(5)/users(12)/clockin, which is
        // then appended to the base URL.
        val urlPath = String.format(
            "entities(%s)/users(%s)/clockin",
            service.companyEntityId,
            UserSession.instance.currentUser.ID)
        service.updateSync<String>(ApiRequest(
            MessageFormatter.concat(service.get_baseURL(), urlPath),
            1,
            String::class.java
        ))
    }

    override suspend fun clockOut() {
        val service = dataService as TimeClockDataService
        AppContext.getInstance()
        val urlPath = String.format(
            "entities(%s)/users(%s)/clockout",
            service.companyEntityId,
            UserSession.instance.currentUser.ID)
        // Sent the same way as clockIn; only the last segment of the path differs.
        service.updateSync<String>(ApiRequest(
            MessageFormatter.concat(service.get_baseURL(), urlPath),
            1,
            String::class.java
        ))
    }

    override suspend fun isWhenIWorkIntegrated(): Boolean {
        try {
            val service = dataService as TimeClockDataService
            val urlPath = String.format(
                "entities(%s)/configuration/wheniwork",
                service.companyEntityId
            )

            return (awaitSuspending(
                ApiRequest(
                    MessageFormatter.concat(service.get_baseURL(), urlPath),
                    0,
                    WhenIWorkEntityConfiguration::class.java
                ),
                service
            )).isWhenIWorkIntegrated
        } catch (pe: POSException) {
            // A POSException while reading the configuration is reported as not integrated rather
            // than thrown, so callers cannot tell a failed read from a false setting.
            return false
        }
    }

    /**
     * The signed-in user's time clock state, fetched as clockIn/clockOut address the user
     * (entities(%s)/users(%s)); a bad request fails as the data service throws it.
     */
    suspend fun getTimeClockUserSync(): com.dorlelia.pos.models.timeclock.TimeClockUser? =
        (dataService as TimeClockDataService).getTimeClockUserSync()
}
