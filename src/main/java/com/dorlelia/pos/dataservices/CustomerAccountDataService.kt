/*
 * Creates and fetches customer AR accounts within a company. Creation goes through the injected
 * CovaNetworkClient with JSON and authorization headers and reports the outcome as a CovaResult.
 * Lookup uses the inherited awaitSuspending request path and returns the account directly. Both
 * build their URLs from the inherited _baseURL.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.customer.ARAccount
import com.dorlelia.pos.utilities.networking.CovaNetworkClient
import com.dorlelia.pos.utilities.networking.withAuthorizationHeader
import com.dorlelia.pos.utilities.networking.withJsonContentType
import java.util.UUID
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import unnamed.ApiRequest
import net.elrozo.domain.covaresult.CovaResult
import unnamed.ICustomerAccountDataService
import unnamed.Headers
import unnamed.MessageFormatter
import unnamed.ServiceConfig
import unnamed.requestWithBody

class CustomerAccountDataService(baseUrl : String, config : ServiceConfig, val httpClient: CovaNetworkClient)
    : DataServiceBase(baseUrl, config), ICustomerAccountDataService, unnamed.CustomerAccountApi {

    init {
        // Both methods build their URLs from this inherited field, so it is set from the
        // constructor argument here.
        _baseURL = baseUrl
    }

    override suspend fun createCustomerAccount(companyId : Int, account : ARAccount) : CovaResult<ARAccount, Unit> {
        // This is plain concatenation, so _baseURL must end with a slash; a base ending in "/"
        // with companyId 7 gives ".../companies(7)/accounts".
        val createUrl : String = _baseURL + "companies(" + companyId + ")/accounts"

        val headers = Headers().withJsonContentType().withAuthorizationHeader()
        // Transport and parse failures both collapse to Unit through mapError, so callers learn
        // only that creation failed, not why.
        return httpClient.requestWithBody(url = createUrl, body = account, headers = headers, logger = logger).result
            .flatMap { it.parseResponseNoException<ARAccount>() }.mapError { }
    }

    override suspend fun getCustomerAccount(companyId: Int, uuid : UUID) : ARAccount {
        val url : String = MessageFormatter.joinUrl(_baseURL, String.format("companies(%s)/accounts(%s)", companyId, uuid))
        val request = ApiRequest(url, 0, ARAccount::class.java)
        request.configure()
        // Caching is turned off after configure() runs, so each call asks the server for the
        // current account.
        request.cacheResponse = false
        return awaitSuspending(request, this)
    }
}
