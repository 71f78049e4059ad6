/*
 * Supplies loyalty configuration and rewards for the current company and location, both read from
 * AppContext, and calls LoyaltyDataService for the data. Rewards are passed through
 * RewardsCallback before they are returned. The configuration comes back as a default-constructed
 * LoyaltyConfigurationData when there is no usable location or company, when the service returns
 * null, or when it fails with error 403. Other POSException errors return the cached configuration
 * instead. Rewards come back as null on any failure.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData
import com.dorlelia.pos.models.sales.Reward
import unnamed.AppContext
import com.dorlelia.pos.dataservices.LoyaltyDataService
import unnamed.LoyaltyService
import unnamed.RewardsCallback

import org.apache.log4j.Logger

class LoyaltyApplicationService (
        private val dataService: LoyaltyDataService,
        private val rewardsCallback: RewardsCallback) : LoyaltyService {


    @Transient private val logger = Logger.getLogger(LoyaltyApplicationService::class.java)

    //region LoyaltyService

    override suspend fun getLoyaltyConfigurationData(): LoyaltyConfigurationData {

        val locationId = AppContext.current().getCurrentLocation()?.Id

        // A location id of zero or less is treated the same as having no location.
        if (locationId == null || locationId <= 0) {
            logger.info("Loyalty configuration cannot be retrieved without an active location context.")
            return LoyaltyConfigurationData()
        }

        val company = AppContext.instance.getCurrentCompany() ?: return LoyaltyConfigurationData()
        val companyId = company.Id

        try {
            return dataService.getLoyaltyConfiguration(companyId, locationId) ?: LoyaltyConfigurationData()
        } catch (ex: POSException ) {
            // An HTTP 403 response returns defaults, not the cached value.
            if (ex.errorCode == 403){
                return LoyaltyConfigurationData()
            }
            // Only POSException is caught here, so other exception types reach the caller.
            val isLoyaltyEnabled = AppContext.instance.getCachedLoyaltyConfigurationData()
            logger.error("failed to get isLoyaltyEnabled  [${ex.message}], use the cached value[${isLoyaltyEnabled}]")
            return isLoyaltyEnabled
        }

    }

    override suspend fun getRewards(): MutableList<Reward>? {
        try {
            val companyId = AppContext.instance.getCurrentCompany().Id
            // The !! throws when there is no current location, and the catch below turns that into
            // a null result.
            val locationId = AppContext.current().getCurrentLocation()?.Id!!
            val rewards = dataService.getServiceRewards(companyId, locationId)

            return rewardsCallback.processRewards(rewards)

        } catch (ex:Exception) {
            logger.error("failed to get rewards [${ex.message}]")
            return null
        }
    }

    //endregion
}
