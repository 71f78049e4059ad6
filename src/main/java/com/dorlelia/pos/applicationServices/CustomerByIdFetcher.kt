/*
 * Loads one customer from the CRM service, then enriches it with account, loyalty, prescription
 * and purchase-history data fetched concurrently in the caller's coroutine scope. Each lookup runs
 * as its own async job, and all of them are joined before the results are merged. A null
 * enrichment result keeps the value already on the CRM customer, and the purchase history is
 * applied last to the merged copy.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerAccountData
import com.dorlelia.pos.models.customer.CustomerPrescriptionData
import com.dorlelia.pos.models.customer.applyCustomerPurchaseHistory
import com.dorlelia.pos.models.customer.getCustomerType
import com.dorlelia.pos.models.customer.getLocation
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import java.util.Date
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toKotlinLocalDate
import unnamed.AuthHeaderUtils
import unnamed.CustomerPurchaseHistory
import unnamed.DateConversions
import unnamed.DateUtils as DateFormats
import unnamed.PurchaseHistoryQuery
import unnamed.AppContext as SessionContext

class CustomerByIdFetcher(private val service: CustomerApplicationService) {
    /**
     * Returns null when the CRM lookup finds nothing; otherwise returns a copy of the customer
     * with every field it could fetch filled in.
     */
    @OptIn(ExperimentalUuidApi::class)
    suspend fun CoroutineScope.getCustomerById(id: String): Customer? {
        var data: LoyaltyData? = null
        var data1: CustomerAccountData? = null
        var ag: CustomerPurchaseHistory?
        var customer: Customer?

        val customerResult = service.getCrmCustomerAsync(id)
        customer = customerResult

        // Null entries in the account data are dropped before wrapping, and with no customer the
        // job yields null.
        val rr4: Deferred<CustomerAccountData?> = async { customer?.let { service.getCustomerAccountData(it) }?.let { CustomerAccountData(it.filterNotNull()) } }
        val rr3: Deferred<LoyaltyData?> = async { customer?.let { service.getLoyaltyDataForCustomer(it) } }
        val rr: Deferred<CustomerPrescriptionData?> = async { customer?.let { service.getPrescriptionForCustomer(it) } }
        // The three lookups above are started before this check, so with no customer each finishes
        // with null right away.
        if (customer == null) {
            return null
        }
        // Started only once a customer exists, because the query needs the customer's id, type,
        // location and birth date.
        val rr1: Deferred<CustomerPurchaseHistory> = async {
            val purchaseLimitsService = service.purchaseLimitsService
            val companyId = SessionContext.getCompanyHolder().getCompany().Id
            // The non-null assertion throws when no current location is set, and that failure is
            // rethrown when this job is awaited.
            val locationId = SessionContext.getInstance().getCurrentLocation()?.Id!!
            val uuid = customer.id.toKotlinUuid()
            val dateOfBirth = customer.dateOfBirth
            // An unparseable birth date is logged and treated as missing, so the history query
            // still runs without it.
            val birthDate: Date? = try {
                DateFormats.getMediumDateFormat().parse(dateOfBirth)
            } catch (e: Exception) {
                DateFormats.LOG.error("Failed to parse birthDate [$dateOfBirth] [${e.message}]")
                null
            }
            var date: LocalDate? = null
            if (birthDate != null) {
                date = DateConversions.toLocalDate(birthDate).toKotlinLocalDate()
            }
            val query = PurchaseHistoryQuery(date, uuid, getCustomerType(customer), getLocation(customer))
            val token = AuthHeaderUtils.bearerAuthorization()
            purchaseLimitsService.getPurchaseHistory(companyId, locationId, query, token)
        }
        val jps: Array<Job> = arrayOf(rr4, rr3, rr1, rr)
        // Wait for every lookup to finish before reading the individual results
        joinAll(*jps)
        data1 = rr4.await()
        data = rr3.await()

        ag = rr1.await()

        val data2: CustomerPrescriptionData? = rr.await()
        // A null account result falls back to the accounts already on the CRM customer; loyalty
        // and prescription data follow the same rule.
        val data3 = if(data1 == null) customer.accounts else data1
        val data4 = if(data == null) customer.loyaltyData else data
        return applyCustomerPurchaseHistory(customer.copy(
            customerPrescriptionData = (if ((data2 == null)) customer.customerPrescriptionData else data2),
            accounts = data3,
            loyaltyData = data4
        ), ag)
    }
}
