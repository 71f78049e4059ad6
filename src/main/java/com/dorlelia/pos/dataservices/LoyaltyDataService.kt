/*
 * Fetches customer, invoice, reward and configuration loyalty data over HTTP. Each suspend method
 * builds a path from the company and entity ids, joins it to a base URL with
 * MessageFormatter.joinUrl, and wraps it in an ApiRequest typed to the method's return class. It
 * then calls configure on the request and awaits it through awaitSuspending, passing this service.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.customer.loyalty.CustomerLoyaltyPointsData
import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData
import com.dorlelia.pos.models.sales.InvoiceLoyaltyPointsData
import com.dorlelia.pos.models.sales.ServiceReward
import unnamed.ApiRequest
import unnamed.HttpClient
import unnamed.ILoyaltyDataService
import unnamed.InvoiceDataService2
import unnamed.MessageFormatter
import unnamed.ServiceConfig
import java.util.UUID
import kotlin.uuid.Uuid

/**
 * Keeps baseUrl as its own property and also hands it, with clientHandle, to DataServiceBase.
 */
class LoyaltyDataService(
    private val baseUrl: String,
    clientHandle: ServiceConfig,
    httpClient: HttpClient
) : DataServiceBase(
    baseUrl,
    clientHandle
), ILoyaltyDataService, InvoiceDataService2 {

    suspend fun getCustomerLoyaltyData(
        companyID: Int,
        entityID: Int,
        customerID: UUID
    ): CustomerLoyaltyPointsData {
        // For companyID 3 and entityID 7 this yields
        // "companies(3)/entities(7)/customers(<customerID>)/summary".
        val partialUrl = "companies(%s)/entities(%s)/customers(%s)/summary".format(
            companyID,
            entityID,
            customerID
        )
        val urlCombine = MessageFormatter.joinUrl(_baseURL, partialUrl)
        val request = ApiRequest(urlCombine, classOfType = CustomerLoyaltyPointsData::class.java)

        // Every method calls configure on its request before awaitSuspending, in that order.
        request.configure()
        return awaitSuspending(request, this)
    }

    /**
     * @desc Get loyalty points for a specific invoice.
     */
    override suspend fun getLoyaltyPointsForInvoice(
        companyID: Int,
        entityID: Int,
        invoiceId: Uuid
    ): InvoiceLoyaltyPointsData {
        // Builds the path with a string template and joins it to the constructor's baseUrl, where
        // the other methods use _baseURL.
        val endpoint = MessageFormatter.joinUrl(baseUrl, "Companies($companyID)/entities($entityID)/invoices($invoiceId)")

        val request = ApiRequest(
            url = endpoint,
            classOfType = InvoiceLoyaltyPointsData::class.java
        )

        request.configure()
        return awaitSuspending(request, this)
    }

    suspend fun getServiceRewards(companyID: Int, entityID: Int): Array<ServiceReward> {
        val partialUrl = "companies(%s)/entities(%s)/rewards".format(
            companyID,
            entityID
        )
        val ep = MessageFormatter.joinUrl(_baseURL, partialUrl)
        // The array class lets the same request path return a list of rewards.
        val request = ApiRequest(url = ep, classOfType = Array<ServiceReward>::class.java)

        request.configure()
        return awaitSuspending(request, this)
    }

    suspend fun getLoyaltyConfiguration(companyID: Int, entityID: Int): LoyaltyConfigurationData {
        val partialUrl = "companies(%s)/entities(%s)/configuration".format(
            companyID,
            entityID
        )

        // Same path pattern as getServiceRewards, ending in "configuration" instead of "rewards".
        val ep = MessageFormatter.joinUrl(_baseURL, partialUrl)
        val request =
            ApiRequest(url = ep, classOfType = LoyaltyConfigurationData::class.java)

        request.configure()
        return awaitSuspending(request, this)
    }
}
