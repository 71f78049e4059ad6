/*
 * Loads customer reference data from a paged remote service and saves customers, choosing an
 * offline or online path. Each loader builds a company-scoped relative URL on its first pass,
 * sends it with ApiRequest against the data service's base URL, appends that page's items and
 * follows the page's "next" link until no link or no embedded items remain. Both services are
 * taken from the application graph when the wrapper is built. Customers created without a
 * connection get a random id and the offline flag, and are sent to the service on a later save
 * once a connection is available.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.models.customer.AddressType
import com.dorlelia.pos.models.customer.AddressTypes
import com.dorlelia.pos.models.customer.ContactMethodCategories
import com.dorlelia.pos.models.customer.ContactMethodCategory
import com.dorlelia.pos.models.customer.ContactMethodType
import com.dorlelia.pos.models.customer.ContactMethodTypes
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerExtensionType
import com.dorlelia.pos.models.customer.CustomerExtensionTypes
import com.dorlelia.pos.models.customer.CustomerType
import com.dorlelia.pos.models.customer.CustomerTypes
import com.dorlelia.pos.models.customer.isNewCustomer
import com.dorlelia.pos.models.hypermedia.Embedded
import com.dorlelia.pos.models.customer.isNewCustomer
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import java.util.UUID
import org.apache.log4j.Logger
import unnamed.ApiRequest
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.ReferenceDataApi as ReferenceDataSource
import unnamed.SalesServiceLocator
import unnamed.StringUtils

class CustomerDataServiceWrapper {

    @Transient
    val logger = Logger.getLogger(CustomerDataServiceWrapper::class.java)

    // =====================================================================================================================
    // Member variables

    val appService: ICustomerApplicationService = (POSApplication.getInstance().appGraph as SalesServiceLocator).customerServiceProvider.get() as ICustomerApplicationService

    /**
     * Used only by loadCountries, which casts it to ReferenceDataService.
     */
    val countryService: ReferenceDataSource = (POSApplication.getInstance().appGraph as SalesServiceLocator).referenceDataSourceProvider.get() as ReferenceDataSource

    // =====================================================================================================================
    // Constructors

    init {
        val appGraph = POSApplication.getInstance().appGraph
    }

    /**
     * Gathers every page into one list; if the first response has no embedded section or no self
     * entry, the result is empty.
     */
    suspend fun loadAddressTypes(): List<AddressType> {
        val retVal = ArrayList<AddressType>()
        var embedded: Embedded<*>?
        var nextUrl : String? = null
        do {
            // The data service is fetched again on every pass, so each page uses its current base
            // URL and company id.
            val dataService = (appService as CustomerApplicationService).customerDataService as CustomerDataService
            // Only the first pass, where nextUrl is still null, builds the start path; for example
            // companyEntityId 42 gives companies(42)/AddressTypes.
            if (StringUtils.isBlank(nextUrl)) {
                nextUrl = String.format("companies(%s)/AddressTypes", dataService.companyEntityId)
            }
            // Every page URL, including "next" links, is relative to the service base URL
            val result = ApiRequest(dataService._baseURL + nextUrl, 0, AddressTypes::class.java).sendAndAwait(dataService)

            embedded = result._embedded
            // This page ends the loop before anything from it is added.
            if (embedded == null || embedded.self == null) break
            // Items come from result.payload here, while the other loaders add embedded.self.
            retVal.addAll(result.payload)
            // The last page carries no "next" link, which ends paging.
            if (result._links["next"] == null) break
            nextUrl = result._links["next"]!!.href
        } while (true)

        return retVal
    }

    /**
     * Pages through the company's contact method categories and returns them all in server order.
     */
    suspend fun loadContactMethodCategories(): List<ContactMethodCategory> {
        val retVal = ArrayList<ContactMethodCategory>()
        var embedded: ContactMethodCategories.Embedded?
        var nextUrl : String? = null
        do{
            val dataService = (appService as CustomerApplicationService).customerDataService as CustomerDataService
            if (StringUtils.isBlank(nextUrl)) {
                nextUrl = String.format("companies(%s)/ContactMethodCategories", dataService.companyEntityId)
            }
            val result = ApiRequest(dataService._baseURL + nextUrl, 0, ContactMethodCategories::class.java).sendAndAwait(dataService)
            embedded = result._embedded
            if (embedded == null) break
            // A page whose embedded section has no self list ends the loop without adding items.
            val categories = embedded.self ?: break
            retVal.addAll(categories)
            val next = result._links.next
            if (next == null) break
            nextUrl = next.href
        }while(true)
        return retVal
    }

    /**
     * Pages through the contact method types of one category.
     */
    suspend fun loadContactMethodTypes(categoryId: Int): List<ContactMethodType> {
        val retVal = ArrayList<ContactMethodType>()
        var embedded: ContactMethodTypes.Embedded?
        var nextUrl : String? = null
        do{
            val dataService = (appService as CustomerApplicationService).customerDataService as CustomerDataService
            if (StringUtils.isBlank(nextUrl)) {
                // Both ids go into the path; company 42 and categoryId 3 give
                // companies(42)/ContactMethodCategories(3)/ContactMethodTypes.
                nextUrl = String.format("companies(%s)/ContactMethodCategories(%s)/ContactMethodTypes", dataService.companyEntityId, categoryId)
            }
            val result = ApiRequest(dataService._baseURL + nextUrl, 0, ContactMethodTypes::class.java).sendAndAwait(dataService)
            embedded = result._embedded
            if (embedded == null) break
            val types = embedded.self ?: break
            retVal.addAll(types)
            val next = result._links.next
            if (next == null) break
            nextUrl = next.href
        }while(true)
        return retVal

    }

    /**
     * Delegates in one call to the reference data service, with no paging loop here.
     */
    suspend fun loadCountries() = (countryService as ReferenceDataService).getAllCountriesSync()

    /**
     * Pages through the company's customer extension types and returns a mutable list.
     */
    suspend fun loadCustomerExtensionTypes(): MutableList<CustomerExtensionType> {
        val retVal = ArrayList<CustomerExtensionType>()
        var embedded: CustomerExtensionTypes.Embedded?
        var nextUrl : String? = null
        do {
            val dataService = (appService as CustomerApplicationService).customerDataService as CustomerDataService
            if (StringUtils.isBlank(nextUrl)) {
                nextUrl = String.format("companies(%s)/CustomerExtensionTypes", dataService.companyEntityId)
            }
            val result = ApiRequest(dataService._baseURL + nextUrl, 0, CustomerExtensionTypes::class.java).sendAndAwait(dataService)
            embedded = result._embedded
            if (embedded == null) break
            val extTypes = embedded.self ?: break
            retVal.addAll(extTypes)
            val next = result._links.next
            if (next == null) break
            nextUrl = next.href
        } while (true)

        return retVal
    }

    /**
     * Pages through the company's customer types and returns a mutable list.
     */
    suspend fun loadCustomerTypes(): MutableList<CustomerType> {
        val retVal = ArrayList<CustomerType>()
        var embedded: CustomerTypes.Embedded?
        var nextUrl : String? = null
        do {
            val dataService = (appService as CustomerApplicationService).customerDataService as CustomerDataService
            if (StringUtils.isBlank(nextUrl))
                nextUrl = String.format("companies(%s)/CustomerTypes", dataService.companyEntityId)

            val result = ApiRequest(dataService._baseURL + nextUrl, 0, CustomerTypes::class.java).sendAndAwait(dataService)
            embedded = result._embedded
            if (embedded == null) break
            val types = embedded.self ?: break
            retVal.addAll(types)
            val next = result._links.next
            if (next == null) break

            nextUrl = next.href
        } while (true)

        return retVal

    }

    /**
     * Picks the save path in a fixed order: offline flag first, then the new-customer test, then a
     * lookup on the service.
     */
    suspend fun saveCustomer(customer: Customer): Customer {
        // Checked before isNewCustomer, so a customer that is both offline and new goes through
        // saveOfflineCustomer.
        return if (customer.offlineCustomer) {
            logger.debug("save offline customer")
            this.saveOfflineCustomer(customer)

        }else if(isNewCustomer(customer)){
            logger.debug("save new customer")
            this.saveNewCustomer(customer)

        }else{
            // A null result means the service does not know this id, so the customer is added
            // rather than updated.
            val existingCustomer = (appService as CustomerApplicationService).getCustomerByIdAsync(customer.id.toString())
            if (existingCustomer == null) {
                logger.debug("save new customer because customer did not exist in service")
                this.saveNewCustomer(customer)

            }else {
                logger.debug("update customer")
                // The update receives both the stored record and the incoming changes.
                appService.updateCustomer(existingCustomer, customer)
            }
        }
    }

    suspend fun saveNewCustomer(customer: Customer):Customer{
        // Without a connection nothing is sent: the returned copy has a new random UUID and
        // offlineCustomer set to true, so the caller must keep this copy for the later upload.
        return if (!ConnectionUtil.isInternetAvailable()){
            customer.copy(
                id = UUID.randomUUID(),
                offlineCustomer = true)
        } else {
            (appService as CustomerApplicationService).addNewCustomerSync(customer)!!
        }

    }

    /**
     * While still offline the customer is returned unchanged. Once online, it goes through the
     * same add call used for new customers.
     */
    suspend fun saveOfflineCustomer(customer: Customer):Customer{
        return if(!ConnectionUtil.isInternetAvailable()){
            customer
        }else{
            (appService as CustomerApplicationService).addNewCustomerSync(customer)!!
        }
    }

}
