package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The rewards balance API as the graph hands it out (binding 58); no caller reaches a member through this type.
 */
interface RewardsBalanceApi

/** The rewards balance service at the environment's loyalty URL (EnvironmentVariables.getLoyaltyUrl), as the graph's provideRewardsBalanceApi builds it. */
class RewardsBalanceDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), RewardsBalanceApi
