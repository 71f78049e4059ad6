/*
 * Declares the customer operations as suspend functions, so each must be called from a coroutine.
 * Only cache has a body; it hands the customer straight to CustomerCacheUtility.cacheCustomer, and
 * implementations supply everything else. Lookups by id may return null. The CRM searches by
 * email, name or phone take nullable terms and an optional count and return lists.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.Customers
import android.graphics.Bitmap
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.CRMSearchCriteria
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerAccount
import com.dorlelia.pos.models.customer.CustomerPrescriptionData
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import com.dorlelia.pos.models.hypermedia.HypermediaWrapper
import com.dorlelia.pos.utilities.crm.SearchByField
import java.io.Serializable
import java.util.UUID

/**
 * The customer application service: the members that CustomerApplicationService implements and
 * that the customer screens, repositories and gateways call.
 */
interface ICustomerApplicationService {
    /**
     * Keeps the loaded customer in the local customer cache (the customer profile list caches the customer it
     * shows; run off the main thread): the same cache CustomerCacheUtility.cacheCustomer writes.
     */
    suspend fun cache(customer: Customer) = com.dorlelia.pos.models.customer.CustomerCacheUtility.cacheCustomer(customer)

    /**
     * The result is nullable, so a caller must check it before using the added customer.
     */
    suspend fun addNewCustomerSync(customer: Customer): Customer?
    suspend fun saveAddress(address: Address): Address?
    suspend fun createCustomerAccount(customer: Customer): CustomerAccount
    suspend fun getCRMCustomerByIdAsync(id: String): CRMCustomer?
    suspend fun getCrmCustomersFromExtensionType(searchValue: String?, count: Int?, extensionTypeToSearch: CRMSearchCriteria.ExtensionTypeToSearch): List<CRMCustomer>
    /**
     * Both the list and its entries may be null, so callers need a null check at each level.
     */
    suspend fun getCustomerAccountData(customer: Customer): List<CustomerAccount?>?
    suspend fun getCustomerAccounts(customer: Customer): List<CustomerAccount?>?
    suspend fun getCustomerByIdAsync(id: String): Customer?
    suspend fun getCustomerSummariesByCriteriaSync(field1: String?, field2: String?, searchField: SearchByField?, count: Int?): PagedCustomerSummaries
    suspend fun getCustomersByCriteriaSync(criteria: String): Customers
    suspend fun getCustomersByEmail(emailAddress: String?, count: Int?): List<CRMCustomer>
    suspend fun getCustomersByName(firstName: String?, lastName: String?, count: Int?): List<CRMCustomer>
    suspend fun getCustomersByPhone(phone: String?, count: Int?): List<CRMCustomer>
    suspend fun getLoyaltyDataForCustomer(customer: Customer): LoyaltyData?
    suspend fun getPrescriptionForCustomer(customer: Customer): CustomerPrescriptionData?
    suspend fun updateCustomer(baseline: Customer, modified: Customer): Customer
    /**
     * This update and the two below each take the old and new CRM customer, either of which may be
     * null, and return nothing.
     */
    suspend fun updateCustomerAddresses(oldCustomer: CRMCustomer?, newCustomer: CRMCustomer?)
    suspend fun updateCustomerContactMethods(oldCustomer: CRMCustomer?, newCustomer: CRMCustomer?)
    suspend fun updateCustomerExtensions(oldCustomer: CRMCustomer?, newCustomer: CRMCustomer?)
    /**
     * Returns a Serializable rather than a specific type, so callers must cast it to use the
     * result.
     */
    suspend fun uploadCustomerDocument(customerId: UUID, filePath: String, classification: CustomerDocumentClassification, bitmap: Bitmap): Serializable
}
