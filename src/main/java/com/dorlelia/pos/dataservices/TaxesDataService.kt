/*
 * Fetches a company's tax settings from the remote service: the pricing scheme for a location, the
 * customer tax list, and the customer tax rules for a location. Each method appends a path to the
 * base URL, configures an ApiRequest with caching turned off, and suspends on sendAndAwait until
 * the response is parsed into the requested type. Only the pricing lookup catches POSException and
 * turns it into an ErrorResult; the other two let it propagate to the caller.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.POSTaxesByCustomer
import com.dorlelia.pos.models.customer.POSTaxesByCustomerRule
import com.dorlelia.pos.models.customer.POSTaxesByCustomerRules
import unnamed.ApiRequest
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.Result2
import unnamed.ServiceConfig
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.SingletonBase as TaxPricingScheme
import unnamed.ITaxesDataService
import kotlin.Unit

class TaxesDataService : DataServiceBase, ITaxesDataService {

    constructor(baseURL: String, serviceConfig: ServiceConfig) : super(
        baseURL,
        serviceConfig
    ) {
    }

    override suspend fun getPricingScheme(companyId: Int, locationId: Int): Result2<TaxPricingScheme, Unit> {
        val url =
            _baseURL + "companies(" + companyId + ")/Locations(" + locationId + ")/TaxPricingConfiguration"
        try {
            val request = ApiRequest(
                url,
                0,
                Array<TaxPriceConfigurationResponse>::class.java

            )

            request.configure()
            // Caching is off, so each call asks the server instead of reusing an earlier answer.
            request.cacheResponse = false

            val responses =
                (sendAndAwait<Array<TaxPriceConfigurationResponse>>(request, this))
                    ?.toList() ?: emptyList()

            val pricingScheme = responses.firstOrNull()
            // Only the first entry counts. A TaxPricing of exactly "Inclusive" gives Second; any
            // other value, a null field, or no entries at all gives First, so an empty response
            // still succeeds.
            return if (pricingScheme?.TaxPricing == "Inclusive") SuccessResult(TaxPricingScheme.Second.INSTANCE)
            else SuccessResult(TaxPricingScheme.First.INSTANCE)
        } catch (exception: POSException) {
            logger.error("Failed to get TaxPricingConfiguration from $url", exception)
            // Callers get no detail beyond the log, because the error value carries only Unit.
            return ErrorResult(Unit)
        }
    }

    override suspend fun getTaxesByCustomer(companyId: Int, locationId: Int): List<POSTaxesByCustomer> {
        val url = _baseURL + String.format("companies(${companyId})/TaxesByCustomer")
        val request = ApiRequest(
            url,
            0,
            Array<POSTaxesByCustomer>::class.java

        )
        request.configure()
        request.cacheResponse = false
        return (sendAndAwait<Array<POSTaxesByCustomer>>(request, this))?.toList() ?: emptyList()
    }

    override suspend fun getTaxesByCustomerRules(companyId: Int, locationId: Int): List<POSTaxesByCustomerRule> {
        val url = _baseURL + String.format("companies(${companyId})/TaxesByCustomerRules/Locations(${locationId})")
        val request = ApiRequest(
            url,
            0,
            POSTaxesByCustomerRules::class.java

        )
        request.configure()
        request.cacheResponse = false
        // A null response and a null Rules field both yield an empty list.
        return (sendAndAwait<POSTaxesByCustomerRules>(request, this))?.Rules ?: emptyList()
    }
}
