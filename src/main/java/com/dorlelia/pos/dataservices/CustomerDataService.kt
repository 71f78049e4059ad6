/*
 * Wraps the CRM customer endpoints for search, fetch, update, criteria lookup, and address and
 * document maintenance. Each method builds a company-scoped URL and sends it through the inherited
 * awaitSuspending or updateSync helpers. Most paths take the company from the inherited
 * companyEntityId, while deleteCustomerDocument takes it as a parameter. updateCustomer runs the
 * companion's date-of-birth normalization before sending, so the change lands in the posted body.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.exceptions.POSDoNotLogException
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.CRMCustomers
import com.dorlelia.pos.models.customer.CRMSearchRequest
import com.dorlelia.pos.models.customer.CRMSearchResponse
import java.util.UUID
import unnamed.ApiRequest
import unnamed.ObjectUtils2
import unnamed.ICustomerDataService
import unnamed.JsonBodyRequest
import unnamed.MessageFormatter
import unnamed.ServiceConfig
import unnamed.StringUtils

class CustomerDataService(baseUrl : String, config : ServiceConfig): DataServiceBase(baseUrl, config), ICustomerDataService {

    override suspend fun search(request : CRMSearchRequest, skip : Int?) : CRMSearchResponse {
        // A null skip becomes 0 and the page size is fixed at 10; skip 20 for company 5 yields
        // "Companies(5)/Search?$skip=20&$top=10".
        val path : String = String.format("Companies(%s)/Search", companyEntityId) + "?\$skip=${skip ?: 0}&\$top=10"
        val fullUrl : String = _baseURL + path
        val response : CRMSearchResponse = awaitSuspending(ApiRequest(1, fullUrl, request, CRMSearchResponse::class.java, CRMSearchRequest::class.java, true).apply {
            configure()
            // This is set after configure() so that a cached search page is not reused.
            cacheResponse = false
        }, this)
        return response
    }

    override suspend fun updateCustomer(customer : CRMCustomer) {
        // This mutates the caller's customer object before it is serialized as the request body.
        normalizeDateOfBirth(customer)
        val path : String = String.format("companies(%s)/Customers(%s)", companyEntityId, customer.Id.toString())
        val url : String = MessageFormatter.joinUrl(_baseURL, path)
        updateSync<CRMCustomer>(JsonBodyRequest(2, url, customer, CRMCustomer::class.java))
    }

    override suspend fun getCustomerByIdSync(id: String): CRMCustomer? {
        try {
            val path : String = String.format("companies(%s)/CustomerFull(%s)", companyEntityId, id)
            val url : String = _baseURL + path
            return awaitSuspending(ApiRequest(url, 0, CRMCustomer::class.java), this)
        } catch (ex: POSDoNotLogException) {
            // Only a "Resource cannot be found" message is treated as a missing customer and
            // mapped to null; any other POSDoNotLogException is rethrown.
            if (ex.message?.contains("Resource cannot be found") == true) {
                return null
            } else {
                throw ex
            }
        }
    }

    override suspend fun findCustomersByCriteria(criteria : String) : CRMCustomers {
        var url : String? = null
        // For criteria O'Neil the filter text becomes Criteria eq 'O''Neil', which is then
        // URL-encoded and appended after $filter=.
        if (StringUtils.isBlank(null)) {
            // Single quotes are doubled to escape them inside the filter literal
            url = ObjectUtils2.concatStrings(
                String.format("companies(%s)/CustomerSearch?\$filter=", companyEntityId),
                DataServiceBase.encodeURL(String.format("Criteria eq '%s'", criteria.replace("'", "''")))
            )
        }

        val fullUrl : String = MessageFormatter.joinUrl(_baseURL, url)
        val request = ApiRequest(fullUrl, 0, CRMCustomers::class.java)
        request.cacheResponse = false
        return awaitSuspending(request, this)
    }

    override suspend fun saveAddress(address : Address) : Address {
        // Both the customer id and the address id come from the Address itself, so its CustomerId
        // and Id must be set before calling.
        val url : String = MessageFormatter.joinUrl(_baseURL, String.format("companies(%s)/Customers(%s)/Addresses(%s)", companyEntityId, address.CustomerId, address.Id))
        return awaitSuspending(JsonBodyRequest(2, url, address, Address::class.java), this)
    }

    override suspend fun deleteCustomerDocument(companyId : Int, customerId : UUID, documentId : UUID) {
        // Unlike the other methods, the company comes from the companyId argument rather than
        // companyEntityId, and the String response is discarded.
        val url : String = MessageFormatter.joinUrl(_baseURL,String.format("Companies(%s)/Customers(%s)/Documents(%s)", companyId, customerId, documentId))
        awaitSuspending(ApiRequest(url, 3, String::class.java), this)
    }

    override suspend fun updateAddress(address : Address) {
        val url : String = MessageFormatter.joinUrl(_baseURL, String.format("companies(%s)/Customers(%s)/Addresses(%s)", companyEntityId, address.CustomerId, address.Id))
        updateSync<Address>(ApiRequest(url, 3, Address::class.java))
    }

    override suspend fun createAddress(address : Address) : Address {
        // The path has no address id; the created Address, as returned by the server, is the
        // result.
        val url : String = MessageFormatter.joinUrl(_baseURL,String.format("companies(%s)/Customers(%s)/Addresses", companyEntityId, address.CustomerId))
        return awaitSuspending(JsonBodyRequest(1, url, address, Address::class.java), this)
    }

    companion object {
        // Rewrites the month abbreviation "Sept" to "Sep" in the date of birth
        fun normalizeDateOfBirth(customer: CRMCustomer?) {
            // Null or empty dates are left unchanged; otherwise every "Sept" is replaced, so
            // "12-Sept-1990" becomes "12-Sep-1990".
            if (customer != null && customer.DateOfBirth != null && customer.DateOfBirth.isNotEmpty()) {
                customer.DateOfBirth = customer.DateOfBirth.replace("Sept", "Sep")
            }
        }
    }
}
