package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The purchase limits API as the graph hands it out (binding 84); no caller reaches a member through this type.
 */
interface LimitsApi

/**
 * The purchase limits service (PurchaseLimitConfigFetcher reads the purchase-limit template at its
 * base URL, for the signed-in company and location).
 */
open class PurchaseLimitDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), LimitsApi

/** The purchase limits service at the environment's URL (EnvironmentVariables.getCannabisPurchaseUrl), as the graph's provideLimitsApi builds it. */
internal class LimitsDataService(baseUrl: String, serviceConfig: ServiceConfig) : PurchaseLimitDataService(baseUrl, serviceConfig)
