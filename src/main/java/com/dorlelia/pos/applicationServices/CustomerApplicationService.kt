/*
 * Maps the point-of-sale customer model onto CRM data-service calls: it creates, looks up,
 * searches and updates customers, and it handles their accounts, loyalty points, prescriber data
 * and uploaded documents. Each call casts an injected interface to its concrete data service and
 * builds the request URL from that service's base URL and a company id. All four searches go
 * through searchWithTimeoutRetry. updateCustomer converts the baseline and modified customers to
 * CRM form and runs five update coroutines in parallel. It collects their error text under one
 * lock and then reloads the customer through getCustomerByIdAsync. purchaseLimitsService is
 * lateinit, so it must be assigned before anything reads it.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMDocument
import com.dorlelia.pos.dataservices.awaitSuspending
import android.graphics.Bitmap
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.dataservices.CustomerAccountDataService
import com.dorlelia.pos.dataservices.CustomerDataService
import com.dorlelia.pos.dataservices.CustomerPrescriptionDataService
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.dataservices.LoyaltyDataService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.models.customer.ARAccount
import com.dorlelia.pos.models.customer.ARCustomer
import com.dorlelia.pos.models.customer.Address
import com.dorlelia.pos.models.customer.CRMCustomer
import com.dorlelia.pos.models.customer.CRMCustomers
import com.dorlelia.pos.models.customer.CRMSearchCriteria
import com.dorlelia.pos.models.customer.CRMSearchRequest
import com.dorlelia.pos.models.customer.CRMSearchResponse
import com.dorlelia.pos.models.customer.ContactMethod
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerAccount
import com.dorlelia.pos.models.customer.CustomerExtension
import com.dorlelia.pos.models.customer.CustomerPrescriptionData
import com.dorlelia.pos.models.customer.Customers
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.PrescriptionData
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import com.dorlelia.pos.models.hypermedia.Embedded
import com.dorlelia.pos.models.hypermedia.HypermediaWrapper
import com.dorlelia.pos.utilities.crm.SearchByField
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.Hashtable
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.CustomerAccountMapper as AccountMapper
import unnamed.ApiRequest
import unnamed.AppContext as AppContainer
import unnamed.AssetUploadRequest
import kotlinx.coroutines.GlobalScope
import unnamed.CustomerMapper as CustomerConverter
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ExecutorHolder2
import unnamed.IAccountMapper
import unnamed.ICompanyDataService
import unnamed.ICrmDataService
import unnamed.ICustomerAccountDataService
import unnamed.ICustomerConverter
import unnamed.ICustomerDataService
import unnamed.ICustomerPrescriptionDataService
import unnamed.IInvoiceDataService
import unnamed.ILoyaltyDataService
import unnamed.IOrderDataService
import unnamed.ISettingsDataService
import unnamed.JsonBodyRequest
import unnamed.PurchaseHistoryProvider
import unnamed.RequestFailureText as PrescriptionRequestFailed
import unnamed.StringUtils
import net.elrozo.domain.covaresult.SuccessResult

/**
 * Most methods cast these injected interfaces to their concrete classes (CustomerDataService,
 * CustomerConverter, CustomerAccountDataService and others). Passing any other implementation
 * makes those methods throw ClassCastException. orderDataService, companyDataService and
 * settingsDataService are plain constructor parameters, not properties.
 */
class CustomerApplicationService(
        val customerDataService: ICustomerDataService,
        private val customerConverter: ICustomerConverter,
        private val accountDataService: ICustomerAccountDataService,
        private val accountMapper: IAccountMapper,
        private val loyaltyDataService: ILoyaltyDataService,
        orderDataService: IOrderDataService,
        private val prescriptionDataService: ICustomerPrescriptionDataService,
        private val crmDataService: ICrmDataService,
        companyDataService: ICompanyDataService,
        settingsDataService: ISettingsDataService,
        private val invoiceDataService: IInvoiceDataService,
        private val prescriptionUpdateService: ICustomerPrescriptionDataService): ICustomerApplicationService {

    @Transient
    private val logger = Logger.getLogger(CustomerApplicationService::class.java)

    /**
     * The customers' purchase history for the purchase limits (see CustomerByIdFetcher); the graph
     * sets it (PurchaseLimitsService, or the first commit's PurchaseHistoryFetcher).
     */
    lateinit var purchaseLimitsService: PurchaseHistoryProvider

    companion object {
        /**
         * Used only to choose the "more customers" message in getCustomerSummariesByCriteriaSync;
         * it is not sent with any search.
         */
        private const val DEFAULT_PAGE_SIZE = 10

        /**
         * Returns anotherString unchanged, even when it is null, if toAppend is null or empty.
         * Otherwise it joins the two with a dashed separator line. For example, ("A", "B") gives
         * "A", newline, dashes, newline, "B", while ("", "B") gives "B". updateCustomer starts
         * from "", so its first error has no separator in front.
         */
        @JvmStatic
        fun appendWithSeparator(toAppend: String?, anotherString: String?): String? {
            if (StringUtils.isNullOrEmpty(toAppend))
                return anotherString

            return "$toAppend\n--------------------------------------------\n$anotherString"
        }
    }

    /**
     * Posts the converted customer to companies(id)/CustomerFull. It returns null when the post
     * yields nothing, and otherwise returns the fully loaded customer read back by the new id.
     */
    override suspend fun addNewCustomerSync(customer: Customer): Customer? {

        val crmCustomer = (customerConverter as CustomerConverter).toCrmCustomer(customer)
        val customerDataService = this.customerDataService as CustomerDataService
        // The return value is ignored, so any effect lands on crmCustomer itself, which is the
        // object posted below.
        CustomerDataService.normalizeDateOfBirth(crmCustomer)

        val uri = customerDataService.get_baseURL() +
                String.format("companies(%s)/CustomerFull", customerDataService.companyEntityId)

        val postCustomerRequest = JsonBodyRequest(
                1, uri, crmCustomer, CRMCustomer::class.java
        )

        // When the service returns no customer, the prescription update and the read-back are both
        // skipped.
        val createdCustomer = awaitSuspending(postCustomerRequest, customerDataService)
                ?: return null

        //update the prescriber information if duty to warn is enabled
        if (AppContainer.features.isDutyToWarnEnabled()) {
            // A customer without prescription data still gets an update, carrying a null
            // prescriber license number. The update's result is not checked.
            val customerPrescriptionData = customer.customerPrescriptionData ?: CustomerPrescriptionData(null)
            val prescriptionData = PrescriptionData(null, customerPrescriptionData.prescriberLicenseNumber)

            (prescriptionUpdateService as CustomerPrescriptionDataService).updateCustomerPrescription(
                    createdCustomer.Id,
                    prescriptionData
            )
        }

        //get the customer back
        return getCustomerByIdAsync(createdCustomer.Id.toString())
    }

    override suspend fun saveAddress(address: Address): Address? {

        // an empty id marks an address that has not been stored yet
        return if (address.Id == UUID(0, 0)) {
            (customerDataService as CustomerDataService).createAddress(address)
        } else {
            (customerDataService as CustomerDataService).saveAddress(address)
        }
    }

    /**
     * Builds an account whose id is the customer's id as a string and whose name is blank, then
     * posts it under the session company. The !! throws NullPointerException when the service
     * returns no account. The amounts come from the created account's BigDecimal getters.
     */
    override suspend fun createCustomerAccount(customer: Customer): CustomerAccount {

        val arAccount = ARAccount(
            customer.id.toString(), "", null, null, null, ARCustomer(customer.id, customer.name.primaryName, customer.name.familyName)
        )

        val companyEntityId = AppContainer.session.company.Id

        val accountDataService = this.accountDataService as CustomerAccountDataService
        val url = accountDataService.get_baseURL() + String.format("companies(%s)/accounts", companyEntityId)

        val createdAccount = awaitSuspending(JsonBodyRequest(
                1, url, arAccount, ARAccount::class.java
        ), accountDataService)!!

        return CustomerAccount(createdAccount.Id, createdAccount.Name, createdAccount.creditLimitBigDecimal, createdAccount.maximumStoreCreditBigDecimal, createdAccount.balanceBigDecimal)
    }

    override suspend fun getCRMCustomerByIdAsync(id: String): CRMCustomer? {
        // Runs the blocking lookup on the primary executor, so the caller's dispatcher is not held
        // while the CRM answers.
        return withContext(ExecutorHolder2.primaryExecutor) { (customerDataService as CustomerDataService).getCustomerByIdSync(id) }
    }

    @Throws(POSTimeoutException::class)
    override suspend fun getCrmCustomersFromExtensionType(searchValue: String?, count: Int?, extensionTypeToSearch: CRMSearchCriteria.ExtensionTypeToSearch): List<CRMCustomer> {

        val criteria = java.util.ArrayList<CRMSearchCriteria>()
        criteria.add(CRMSearchCriteria(extensionTypeToSearch.name, CRMSearchCriteria.SearchField.ExtensionType, CRMSearchCriteria.SearchOperation.Equals))

        criteria.add(CRMSearchCriteria(searchValue!!, CRMSearchCriteria.SearchField.Extension, CRMSearchCriteria.SearchOperation.BeginsWithFormatAgnostic))

        val searchRequest = CRMSearchRequest(criteria)
        val identifier = "extension_" + extensionTypeToSearch.name

        val crmSearchResponse = searchWithTimeoutRetry(searchRequest, count, identifier)

        return crmSearchResponse?.results ?: java.util.ArrayList()
    }

    /**
     * Returns the mapped single account, or null when the service finds none. On POSException it
     * falls back to the accounts already cached on the customer.
     */
    override suspend fun getCustomerAccountData(customer: Customer): List<CustomerAccount?>? {

        return try {

            val companyEntityId = AppContainer.session.company.Id
            val customerAccount = (accountDataService as CustomerAccountDataService).getCustomerAccount(companyEntityId, customer.id)

            val accounts = ArrayList<ARAccount>()
            if (customerAccount != null) {
                accounts.add(customerAccount)
                (accountMapper as AccountMapper).toCustomerAccounts(accounts)
            } else {
                null
            }

        } catch (ex: POSException){
            customer.accounts.accountList
        }
    }

    /**
     * Differs from getCustomerAccountData: with no account it maps an empty list, and on
     * POSException it returns null instead of the cached accounts.
     */
    override suspend fun getCustomerAccounts(customer: Customer): List<CustomerAccount?>? {

        var customerAccount: ARAccount? = null
        val arAccounts = ArrayList<ARAccount>()

        try {
            val companyEntityId = AppContainer.session.company.Id
            customerAccount = (accountDataService as CustomerAccountDataService).getCustomerAccount(companyEntityId, customer.id)

            if (customerAccount != null) {
                arAccounts.add(customerAccount)
            }

            return (accountMapper as AccountMapper).toCustomerAccounts(arAccounts)

        } catch (ex: POSException){
            return null
        }
    }

    /** The customer with its accounts, loyalty, prescription and purchase history (CustomerByIdFetcher). */
    override suspend fun getCustomerByIdAsync(id: String): Customer? =
        kotlinx.coroutines.coroutineScope { with(CustomerByIdFetcher(this@CustomerApplicationService)) { getCustomerById(id) } }

    /** The CRM's customer alone: CustomerByIdFetcher's first lookup. */
    suspend fun getCrmCustomerAsync(id: String): Customer? {

        // A null lookup stays null through ?.let, and the conversion also runs on the primary
        // executor.
        return withContext(ExecutorHolder2.primaryExecutor) {
            (customerDataService as CustomerDataService).getCustomerByIdSync(id)?.let {
                (customerConverter as CustomerConverter).toCustomer(it)
            }
        }
    }

    /**
     * Only the name search uses field2, as the family name. Government id, medical card and
     * medical recommendation each map to an extension type search. A null searchField skips the
     * CRM and yields empty summaries.
     */
    @Throws(POSTimeoutException::class)
    override suspend fun getCustomerSummariesByCriteriaSync(field1: String?, field2: String?, searchField: SearchByField?, count: Int?): PagedCustomerSummaries {


        val resultCustomers: List<CRMCustomer>

        when (searchField) {
            SearchByField.Name -> resultCustomers = getCustomersByName(field1, field2, count)
            SearchByField.Phone -> resultCustomers = getCustomersByPhone(field1, count)
            SearchByField.Email -> resultCustomers = getCustomersByEmail(field1, count)
            SearchByField.GovernmentId -> resultCustomers = getCrmCustomersFromExtensionType(field1, count, CRMSearchCriteria.ExtensionTypeToSearch.DriversLicenseNumber)
            SearchByField.MedicalCard -> resultCustomers = getCrmCustomersFromExtensionType(field1, count, CRMSearchCriteria.ExtensionTypeToSearch.CardNumber)
            SearchByField.MedicalRecommendation -> resultCustomers = getCrmCustomersFromExtensionType(field1, count, CRMSearchCriteria.ExtensionTypeToSearch.MedicalRecommendationNumber)

            null -> resultCustomers = ArrayList()


        }

        // The result count drives the message below. With a page size of 10, ten or more results
        // set the "might be more" text, and nine results leave it empty.
        val converter = customerConverter as CustomerConverter

        // a full page means that more customers may match
        val message = if (resultCustomers.size < DEFAULT_PAGE_SIZE) "" else "There might be more customers to get as the count matches our page size"

        if (resultCustomers.size >= 0) {
            // convert the customers to full Customers
            val customers = resultCustomers.map { converter.toCustomer(it) }

            //return summary customers ready to be presented
            return PagedCustomerSummaries(customers.map { CustomerConverter.toCustomerSummary(it) }, message, customers)
        }

        return PagedCustomerSummaries(ArrayList(), "", ArrayList())
    }

    /**
     * Any exception from the lookup is logged and replaced by a POSException carrying a localized
     * message, so callers see only POSException. The links are copied across and each payload
     * customer is converted. A null payload gives an empty list.
     */
    @Throws(POSException::class)
    override suspend fun getCustomersByCriteriaSync(criteria: String): Customers {

        val wrapper: CRMCustomers = try {

            (customerDataService as CustomerDataService).findCustomersByCriteria(criteria)

        } catch (e: Exception) {
            logger.error(e.message)
            throw POSException(StringUtils.getString(R.string.customers_sorry_we_are_having_trouble_getting_the_customer_please_try_again))
        }

        val converter = customerConverter as CustomerConverter

        val customersWrapper = Customers()
        customersWrapper._links = wrapper._links
        // The embedded list is created here as an ArrayList, which is what lets the MutableList
        // cast below add to it.
        customersWrapper._embedded = Embedded()
        customersWrapper._embedded.self = ArrayList<Customer>()
        if (wrapper.payload != null) {
            for (crmCustomer in wrapper.payload) {
                (customersWrapper._embedded.self as MutableList<Customer>).add(converter.toCustomer(crmCustomer))
            }
        }

        return customersWrapper

    }

    @Throws(POSTimeoutException::class)
    override suspend fun getCustomersByEmail(emailAddress: String?, count: Int?): List<CRMCustomer> {

        // Puts the address on the Contact field with no operation. A null emailAddress throws
        // NullPointerException.
        val searchRequest = CRMSearchRequest(listOf(CRMSearchCriteria(emailAddress!!, CRMSearchCriteria.SearchField.Contact, null)))

        val crmSearchResponse = searchWithTimeoutRetry(searchRequest, count, "email")

        return crmSearchResponse?.results ?: java.util.ArrayList()
    }

    @Throws(POSTimeoutException::class)
    override suspend fun getCustomersByName(firstName: String?, lastName: String?, count: Int?): List<CRMCustomer> {

        // A name part that is null or empty adds no criterion. If both are empty, the request is
        // sent with no criteria at all.
        val criteria = java.util.ArrayList<CRMSearchCriteria>()

        if (!StringUtils.isNullOrEmpty(firstName))
            criteria.add(CRMSearchCriteria(firstName!!, CRMSearchCriteria.SearchField.PrimaryName, CRMSearchCriteria.SearchOperation.BeginsWithFormatAgnostic))

        if (!StringUtils.isNullOrEmpty(lastName))
            criteria.add(CRMSearchCriteria(lastName!!, CRMSearchCriteria.SearchField.FamilyName, CRMSearchCriteria.SearchOperation.BeginsWithFormatAgnostic))

        val searchRequest = CRMSearchRequest(criteria)

        val crmSearchResponse = searchWithTimeoutRetry(searchRequest, count, "name")

        return crmSearchResponse?.results ?: java.util.ArrayList()
    }

    @Throws(POSTimeoutException::class)
    override suspend fun getCustomersByPhone(phone: String?, count: Int?): List<CRMCustomer> {

        // Puts the number on the Phone field with no operation. A null phone throws
        // NullPointerException.
        val searchRequest = CRMSearchRequest(listOf(CRMSearchCriteria(phone!!, CRMSearchCriteria.SearchField.Phone, null)))

        val crmSearchResponse = searchWithTimeoutRetry(searchRequest, count, "phone")

        return crmSearchResponse?.results ?: java.util.ArrayList()
    }

    /**
     * Returns null when the service has no points data.
     */
    override suspend fun getLoyaltyDataForCustomer(customer: Customer): LoyaltyData? {

        var loyaltyData: LoyaltyData? = null

        val companyEntityId = AppContainer.session.company.Id
        // !! throws NullPointerException when no current location is set.
        val storeLocationEntityId = AppContainer.getInstance().currentLocation?.Id!!
        val customerId = customer.id
        val loyaltyPointsData = (loyaltyDataService as LoyaltyDataService).getCustomerLoyaltyData(companyEntityId, storeLocationEntityId, customerId)

        if (loyaltyPointsData != null) {

            // The current points balance fills both the first and last arguments, and the middle
            // two are fixed at 0 and false.
            loyaltyData = LoyaltyData(
                loyaltyPointsData.PointsBalance, loyaltyPointsData.LifetimePointsBalance, 0, false, loyaltyPointsData.PointsBalance
            )
        }

        return loyaltyData
    }

    /**
     * Never throws POSException. A PrescriptionRequestFailed error is logged and gives null, any
     * other error type gives null without a log, and a thrown POSException is logged and gives
     * null. Only success yields data, built from the prescriber license number.
     */
    override suspend fun getPrescriptionForCustomer(customer: Customer): CustomerPrescriptionData? {

        try {
            val getCustomerPrescriptionResult = (prescriptionDataService as CustomerPrescriptionDataService).getCustomerPrescription(customer.id)
            when (getCustomerPrescriptionResult) {
                is ErrorResult -> {
                    when (val error = getCustomerPrescriptionResult.error) {
                        is PrescriptionRequestFailed -> {
                            logger.error("Failed to get prescription for customer [${customer.id}] [${error.text}]")
                            return null
                        }
                    }
                }
                is SuccessResult -> {
                    val prescriptionData = getCustomerPrescriptionResult.value
                    return CustomerPrescriptionData(prescriptionData.prescriberLicenseNumber)
                }
            }
        }
        catch (ex: POSException){

            val message = "Failed to get prescription for customer [${customer.id}] [ ${ex.message}]"
            logger.error(message)
        }

        return null
    }

    @Throws(POSTimeoutException::class)
    suspend fun searchWithTimeoutRetry(
            searchRequest: CRMSearchRequest,
            count: Int?,
            searchType: String
    ): CRMSearchResponse? {
        val amountOfAttemptsToTry = 3

        (1..amountOfAttemptsToTry).forEach { amountAttempt ->
            try {
                return (customerDataService as CustomerDataService).search(searchRequest, count)
            } catch (t: POSTimeoutException) {

                val message = "CRM search timeout for [" + searchType + "] attempt " + amountAttempt + "/" + amountOfAttemptsToTry
                logger.warn(message)
                // After attempt 1 it waits 500 ms and after attempt 2 it waits 1000 ms. A timeout
                // on attempt 3 rethrows the timeout to the caller.
                if (amountAttempt == amountOfAttemptsToTry) throw t else delay(500L * amountAttempt)
            }
        }

        return null
    }

    /**
     * Compares the CRM forms of baseline and modified. The five update jobs run together on
     * GlobalScope, so they are not children of the caller, and the method waits for all of them
     * with joinAll. Their errors are merged into one POSException. On success the customer is
     * re-read, and a missing result also throws.
     */
    @Throws(POSException::class)
    override suspend fun updateCustomer(baseline: Customer, modified: Customer): Customer {

        val converter = customerConverter as CustomerConverter
        val c1 = converter.toCrmCustomer(baseline)
        val c2 = converter.toCrmCustomer(modified)

        // collects the error messages of the parallel updates
        var errorMessage = ""
        // GlobalScope jobs run on the Default dispatcher's threads, so errorMessage is only
        // appended inside synchronized blocks on this lock.
        val errorLock = Any()

        //these must not wait one or the other, so make sure each updates it's own object
        // in the collection
        val updateCustomer = GlobalScope.launch {
            try {
                // The customer record is sent only when the two CRM forms are not equal.
                if (c2 != c1) {
                (customerDataService as CustomerDataService).updateCustomer(c2)
                }
            } catch (e: Exception) {
                synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, "Failed to update customer [${e.message}]") ?: "" }
            }
        }
        val updateAddresses = GlobalScope.launch {
            try {
                updateCustomerAddresses(c1, c2)
            } catch (e: Exception) {
                synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, "Failed to update customer address [${e.message}]") ?: "" }
            }
        }
        val updateContactMethods = GlobalScope.launch {
            try {
                updateCustomerContactMethods(c1, c2)
            } catch (e: Exception) {
                synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, "Failed to update customer contact method [${e.message}]") ?: "" }
            }
        }
        val updateExtensions = GlobalScope.launch {
            try {
                updateCustomerExtensions(c1, c2)
            } catch (e: Exception) {
                synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, "Failed to update customer extensions [${e.message}]") ?: "" }
            }
        }
        val updatePrescription = GlobalScope.launch {
            try {
                // if duty to warn is enabled - send the customer prescriber data if anything was changed
                val customerPrescriptionData = modified.customerPrescriptionData
                // Sent only when duty to warn is on, the modified customer has prescription data,
                // and the license differs from the baseline's. A baseline without prescription
                // data counts as a null license, so a first license of "X" triggers the update.
                if (AppContainer.features.isDutyToWarnEnabled() && customerPrescriptionData != null &&
                        customerPrescriptionData.prescriberLicenseNumber != baseline.customerPrescriptionData?.prescriberLicenseNumber) {
                    val prescriptionData = PrescriptionData(null, customerPrescriptionData.prescriberLicenseNumber)

                    val updateResult =
                    (prescriptionUpdateService as CustomerPrescriptionDataService).updateCustomerPrescription(c1.Id, prescriptionData)
                    // A failed update is reported with the others; its result is not used otherwise.
                    if (updateResult is ErrorResult) {
                        synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, "Failed to update customer prescription [${updateResult.error.text}]") ?: "" }
                    }
                }
            } catch (e: POSException) {
                // Only POSException is caught here, so other exceptions from this job are not
                // added to errorMessage.
                synchronized(errorLock) { errorMessage = appendWithSeparator(errorMessage, e.message) ?: "" }
            }
        }

        // join does not rethrow a job's failure, so only the text gathered in errorMessage decides
        // whether the next step throws.
        joinAll(updateCustomer, updateAddresses, updateContactMethods, updateExtensions, updatePrescription)

        if (!StringUtils.isNullOrEmpty(errorMessage)) {
            throw POSException(errorMessage)
        }

        // Reads back by the modified customer's id so the caller gets the stored state, including
        // accounts and loyalty data.
        val updatedCrmCustomer = getCustomerByIdAsync(c2.Id.toString())
                ?: throw POSException("updated customer not returned by service")

        return updatedCrmCustomer
    }

    /**
     * The !! on both customers throws NullPointerException on null input. Edited addresses are
     * saved or created one after another. Then each original address with no match among the
     * edited ones is passed to updateAddress. compare results other than 1 and 2 trigger no call.
     */
    override suspend fun updateCustomerAddresses(oldCustomer: CRMCustomer?, newCustomer: CRMCustomer?) {


        val customerDataService = this.customerDataService as CustomerDataService

        val editedAddresses = newCustomer!!.Addresses

        val originalAddresses = oldCustomer!!.Addresses

        for (editedAddress in editedAddresses) {

            // The copy carries the new customer's id, so an edited entry without a CustomerId
            // still targets that customer, and the edited list itself stays unchanged.
            val copy = editedAddress.copy(CustomerId = newCustomer.Id)

            // 1: a match exists, 2: no match
            when (copy.compare(originalAddresses)) {
                1 -> customerDataService.saveAddress(copy)
                2 -> customerDataService.createAddress(copy)
            }
        }

        // addresses that are no longer in the edited list
        for (originalAddress in originalAddresses) {
            when (originalAddress.compare(editedAddresses)) {
                2 -> customerDataService.updateAddress(originalAddress)
            }
        }
    }

    /**
     * Uses the same matching as updateCustomerAddresses, sequentially. A matched contact method
     * goes to its item URL with request kind 2. An unmatched one goes to the collection URL with
     * kind 1. An original missing from the edited list gets a bodiless ApiRequest of kind 3 at its
     * item URL. All of them go through updateSync.
     */
    override suspend fun updateCustomerContactMethods(
            oldCustomer: CRMCustomer?,
            newCustomer: CRMCustomer?
    ) {

        val customerDataService = this.customerDataService as CustomerDataService

        val editedPhones = newCustomer!!.contactMethods
        val originalPhones = oldCustomer!!.contactMethods

        for (editedPhone in editedPhones) {

            val copy = editedPhone.copy(CustomerId = newCustomer.Id)

            // 1: a match exists, 2: no match
            val matchStatus = copy.compare(originalPhones)
            if (matchStatus == 1) {
                val url = customerDataService.get_baseURL() +
                        String.format(
                                "companies(%s)/Customers(%s)/ContactMethods(%s)",
                                customerDataService.companyEntityId,
                                copy.CustomerId,
                                copy.Id
                        )

                val putRequest = JsonBodyRequest(
                        2,
                        url,
                        copy,
                        ContactMethod::class.java
                )

                customerDataService.updateSync<ContactMethod>(
                        putRequest
                )
            } else if (matchStatus == 2) {
                val url = customerDataService.get_baseURL() +
                                String.format(
                                        "companies(%s)/Customers(%s)/ContactMethods",
                                        customerDataService.companyEntityId,
                                        copy.CustomerId.toString()
                                )

                val postRequest = JsonBodyRequest(
                        1,
                        url,
                        copy,
                        ContactMethod::class.java
                )

                customerDataService.updateSync<ContactMethod>(postRequest)
            }
        }

        // now synchronize deletes from whatever the original collection was
        for (contactMethod in originalPhones) {
            // The item URL is built from the original entry's own CustomerId and Id, not from
            // newCustomer.
            if (contactMethod.compare(editedPhones) == 2) { // doesn't exist in the edited list, delete this one
                val url = customerDataService.get_baseURL() +
                                String.format(
                                        "companies(%s)/Customers(%s)/ContactMethods(%s)",
                                        customerDataService.companyEntityId,
                                        contactMethod.CustomerId,
                                        contactMethod.Id
                                )

                val deleteRequest = ApiRequest(url, 3, ContactMethod::class.java)

                customerDataService.updateSync<ContactMethod>(deleteRequest)
            }
        }
    }

    /**
     * Each extension change runs as its own GlobalScope job, and the method returns after joinAll.
     * Because join does not rethrow, an exception inside a job does not reach updateCustomer's
     * catch.
     */
    override suspend fun updateCustomerExtensions(oldCustomer: CRMCustomer?, newCustomer: CRMCustomer?) {

        val editedExtensions = newCustomer!!.customerExtensions
        val originalExtensions = oldCustomer!!.customerExtensions

        val taskList = java.util.ArrayList<Job>()

        for (ce in editedExtensions) {

            // 1: a match exists, 2: no match
            when (ce.compare(originalExtensions)) {

                1 -> {
                    val job = GlobalScope.launch {
                        updateCustomerExtensionsJob1(ce)
                    }
                    taskList.add(job)
                }
                2 -> {
                    val job = GlobalScope.launch {
                        updateCustomerExtensionsJob2(ce)
                    }
                    taskList.add(job)
                }
            }
        }
        for (ce in originalExtensions) {
            // An original extension with a null Id was never stored, so no item URL can address it
            // and it is skipped.
            if (ce.Id != null && ce.compare(editedExtensions) == 2) { // doesn't exist in the edited list, delete this one

                val job = GlobalScope.launch {
                    updateCustomerExtensionsJob3(ce)
                }
                taskList.add(job)
            }
        }
        joinAll(*taskList.toTypedArray())
    }

    /**
     * Compresses the bitmap in memory to JPEG at quality 100. It sends the bytes with filePath in
     * both name arguments and the classification id as the DocumentClassificationId form field,
     * posting to the session company's Documents URL. The response must be a CRMDocument or the
     * cast throws ClassCastException.
     */
    override suspend fun uploadCustomerDocument(customerId: UUID, filePath: String, classification: CustomerDocumentClassification, bitmap: Bitmap): Serializable {

        val companyEntityId = AppContainer.session.company.Id

        val documentClassificationId = classification.id.toString()

        val customerDataService = this.customerDataService as CustomerDataService
        val apiUrl = customerDataService.get_baseURL() + String.format("Companies(%s)/Customers(%s)/Documents", companyEntityId, customerId)

        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val imageBytes = stream.toByteArray()

        val formFields = Hashtable<String, String>()
        formFields["DocumentClassificationId"] = documentClassificationId

        val request = AssetUploadRequest(apiUrl, imageBytes, filePath, filePath, formFields)
        // configure() is called before the request is awaited.
        request.configure()

        val document = awaitSuspending(request, customerDataService)
        val customerDocument = (customerConverter as CustomerConverter).toCustomerDocument(document as CRMDocument)

        return customerDocument
    }

    // Sends the changed extension in place of the stored one, addressed by its id
    private suspend fun updateCustomerExtensionsJob1(ce: CustomerExtension) {
        val customerDataService = this.customerDataService as CustomerDataService
        val selectUri = customerDataService._baseURL + String.format("companies(%s)/Customers(%s)/CustomerExtensions(%s)", customerDataService.companyEntityId, ce.CustomerId, ce.Id)
        val request = JsonBodyRequest(2, selectUri, ce, CustomerExtension::class.java)
        customerDataService.updateSync<CustomerExtension>(request)
    }

    /**
     * Builds the same item URL as updateCustomerExtensionsJob1 and sends a bodiless ApiRequest of
     * kind 3. It handles an original extension that is absent from the edited list.
     */
    private suspend fun updateCustomerExtensionsJob3(ce: CustomerExtension) {
        val customerDataService = this.customerDataService as CustomerDataService
        val selectUri = customerDataService._baseURL + String.format("companies(%s)/Customers(%s)/CustomerExtensions(%s)", customerDataService.companyEntityId, ce.CustomerId, ce.Id)
        val request = ApiRequest(selectUri, 3, CustomerExtension::class.java)
        customerDataService.updateSync<CustomerExtension>(request)
    }

    // Creates the extension and keeps the id returned by the service
    private suspend fun updateCustomerExtensionsJob2(ce: CustomerExtension) {
        val customerDataService = this.customerDataService as CustomerDataService
        val selectUri = customerDataService._baseURL + String.format("companies(%s)/Customers(%s)/CustomerExtensions", customerDataService.companyEntityId, ce.CustomerId)
        val request = JsonBodyRequest(1, selectUri, ce, CustomerExtension::class.java)
        val d = awaitSuspending(request, customerDataService)
        // The returned id is written into ce, an object from the new customer's extension list,
        // and it becomes null when the service returns nothing.
        ce.Id = d?.Id
    }

    /** Deletes one of the customer's documents at the service, in the session's company (CustomerDocumentGateway). */
    suspend fun deleteCustomerDocument(customerId: UUID, documentId: UUID) {
        val companyEntityId = AppContainer.session.company.Id
        // Calls the interface directly, without casting to CustomerDataService.
        customerDataService.deleteCustomerDocument(companyEntityId, customerId, documentId)
    }
}
