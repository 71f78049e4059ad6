/*
 * Wraps a customer application service and a local Room cache so callers can search, save and load
 * customers either from the network or from the cached copy. Every customer returned from the
 * network is stored in the cache only when it differs from the stored copy. The id-based lookup
 * returns a LiveData resource and throttles repeated network fetches per customer using a short
 * list of recent request records and their timestamps. The other lookups return a CovaResult and
 * differ only in whether the network or the cache is tried first.
 */
package com.dorlelia.pos.utilities.crm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.constants.enums.ResultStatus
import com.dorlelia.pos.dataservices.CustomerDataServiceWrapper
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSNetworkException
import com.dorlelia.pos.exceptions.POSTimeoutException
import com.dorlelia.pos.models.CommandResult
import com.dorlelia.pos.models.NetworkBoundResource
import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerSummary
import com.dorlelia.pos.models.customer.PagedCustomerSummaries
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.persistence.room.caching.RoomCachingDatabase
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import unnamed.AnalyticEvent
import unnamed.Analytics
import net.elrozo.domain.covaresult.CovaResult.Failure
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import net.elrozo.domain.covaresult.CovaResult
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.decodeCustomer
import java.util.UUID

class CustomersRepository(
    val customerAS: ICustomerApplicationService,
    database: RoomCachingDatabase
) : ICustomerRepository {

    @Transient
    private val logger = Logger.getLogger(CustomersRepository::class.java)
    private val customerDao = database.customerDao

    /**
     * Holds the most recently requested customer ids in insertion order; it is shared by every
     * lookup and is read by customerIsOutOfDate.
     */
    private var currentCustomerRequests = ArrayList<CustomerRequestData>()
    private val CUSTOMER_REQUESTS_MAX_COUNT = 4
    /**
     * A cached customer counts as fresh for this many milliseconds after its last network fetch.
     */
    private val CUSTOMER_REQUEST_THRESHOLD_MS = 500

    // customer requests data methods
    private fun addIDtoCustomerRequests(id: UUID, requestList: ArrayList<CustomerRequestData>) {
        // A repeated id is not re-added, so its existing timestamp is kept and the throttle still
        // applies.
        if (requestList.isNotEmpty() && requestList.any { it.Id == id }) return
        // Timestamp 0 means the first fetch for this id always counts as out of date.
        requestList.add(CustomerRequestData(id, 0))
        trimRequestsIfNecessary(requestList)
    }

    /**
     * Drops the oldest entries from the front until at most four remain; adding a fifth id removes
     * the first one added.
     */
    private fun trimRequestsIfNecessary(requestList: ArrayList<CustomerRequestData>) {
        if (requestList.size > CUSTOMER_REQUESTS_MAX_COUNT) {
            while (requestList.size > CUSTOMER_REQUESTS_MAX_COUNT) requestList.remove(requestList.first())
        }
    }

    /**
     * Returns true when the id has no record or its last fetch is older than the threshold. With
     * timestamp 10000 and now 10300, 10000 < 9800 is false, so the cache is used; at 10600, 10000
     * < 10100 is true, so it refetches.
     */
    private fun customerIsOutOfDate(requestId: UUID): Boolean {
        return (currentCustomerRequests.firstOrNull { it.Id == requestId }?.timestamp ?: 0) <
                System.currentTimeMillis() - CUSTOMER_REQUEST_THRESHOLD_MS
    }

    // save methods
    private suspend fun saveCustomerToDatabase(currentCustomer: Customer?, customerFromReturn: Customer) {
        // Skips the write when the stored customer equals the returned one; a null current
        // customer always triggers the upsert.
        if (customerFromReturn != currentCustomer) customerDao.upsertCustomer(customerFromReturn)
    }

    /**
     * Reads and decodes the stored copy on the IO dispatcher before comparing, so each network
     * result costs one read and at most one upsert.
     */
    internal suspend fun saveCustomerToDatabaseWithCurrentCheck(customerFromReturn: Customer) {
        withContext(Dispatchers.IO) {
            val currentCustomer = customerDao.getCustomerById(customerFromReturn.id)
            val currentCustomerDecoded = currentCustomer?.decodeCustomer()
            saveCustomerToDatabase(currentCustomerDecoded, customerFromReturn)
        }
    }

    // customers repository methods ...............................................................................

    // customersAS
    override fun getCustomerSummariesByCriteriaSync(
        mainSearchCriteria: String,
        secondarySearchCriteria: String,
        searchByField: SearchByField,
        skip: Int?
    ) = liveData<Resource<PagedCustomerSummaries>> {
        // Observers first see Loading with no data, then exactly one Success or Fail.
        emit(Resource(null, ResourceStatus.Loading))
        try {
            val result = customerAS.getCustomerSummariesByCriteriaSync(
                mainSearchCriteria, secondarySearchCriteria, searchByField, skip
            )
            emit(Resource(result, ResourceStatus.Success))
        } catch (ex: Exception) {
            logger.error(ex)
            // Uses the exception's message when present, otherwise a generic summary error string.
            emit(Resource(null, ResourceStatus.Fail,
                    ex.message ?: StringUtils.getString(R.string.error_retrieving_customer_summary)))
        }
    }

    override suspend fun getCustomersFromIntakeData(intakeData: ScannedIdentificationModel): LiveData<Resource<List<CustomerSummary>>> = liveData {
        emit(Resource(null, ResourceStatus.Loading))
        try {
            val customerIntakeHelper = CustomersRepositoryIntakeHelper()
            val result = customerIntakeHelper.getCustomersForIntake(intakeData, customerAS)
            // A null result from the intake helper is reported as success with an empty list
            // rather than as a failure.
            emit(Resource(result?.summaries ?: emptyList(), ResourceStatus.Success))
        } catch (ex: Exception) {
            logger.error(ex)
            // Unlike the summary search, the failure message is always the fixed resource string,
            // not the exception text.
            emit(Resource(null, ResourceStatus.Fail,
                    StringUtils.getString(R.string.error_retrieving_customer)))
        }
    }

    override suspend fun saveCustomerAsync(customer: Customer): CovaResult<Customer, String> {
        return withContext(Dispatchers.IO) {
            try {
                // The remote save happens first; the cache is updated only with the customer the
                // service returned, not the one passed in.
                val result = CustomerDataServiceWrapper().saveCustomer(customer)
                saveCustomerToDatabaseWithCurrentCheck(result)
                Success(result)
            } catch (ex: Exception) {
                CommandResult<Customer>(null, ResultStatus.Fail, ex.message ?: "")
                // Any exception, from the remote save or the cache write, becomes a Failure
                // carrying the message or an empty string.
                Failure(ex.message ?: "")
            }
        }
    }

    override suspend fun saveCustomerToLocalCache(customer: Customer) =
        saveCustomerToDatabaseWithCurrentCheck(customer)

    override suspend fun fetchCustomerById(customerId: UUID): CovaResult<Customer?, Unit> {
        return try {
            val result = customerAS.getCustomerByIdAsync(customerId.toString())
            // A null customer is returned as Success(null) and nothing is written to the cache.
            if (result != null) saveCustomerToDatabaseWithCurrentCheck(result)
            Success(result)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Failure(Unit)
        }
    }

    override suspend fun fetchCustomerByIdAndFallbackToCache(customerId: UUID): CovaResult<Customer, Unit> {
        var customer: Customer? = null
        var customerError: Exception? = null
        try {
            val customerFromApi = customerAS.getCustomerByIdAsync(customerId.toString())
                ?: throw Exception("Customer not found $customerId")
            saveCustomerToDatabaseWithCurrentCheck(customerFromApi)
            return Success(customerFromApi)
        } catch (ex: Exception) {
            // The cached copy is flagged with isCachedCustomer so callers can tell it is not a
            // fresh network result.
            customer = customerDao.getCustomerById(customerId)?.decodeCustomer()?.copy(isCachedCustomer = true)
            customerError = ex
        }

        if (customer == null) {
            val logger = Logger.getLogger(CustomersRepository::class.java)
            // Offline and timeout cases are expected, so they log at debug level; any other error
            // logs at error level.
            when (customerError) {
                is POSNetworkException -> logger.debug("Falling back to customer cache. Offline.")
                is POSTimeoutException -> logger.debug("Falling back to customer cache. Timeout.")
                else -> logger.error("Falling back to customer cache. Unexpected Error", customerError)
            }
            return Failure(Unit)
        } else {
            // A cache hit after a failed fetch is logged as a warning and reported as an analytics
            // event with the customer id, first name and failure reason.
            logger.warn("CachedCustomerUsed, id:[${customer.id}], first name:[${customer.name.primaryName}], " +
                    "reason:[${customerError?.message}]")
            val analyticsEvent = AnalyticEvent(AnalyticEventName.CachedCustomerUsed)
            analyticsEvent.addProperty("CustomerId", customer.id.toString())
            analyticsEvent.addProperty("FirstName", customer.name.primaryName)
            analyticsEvent.addProperty("Reason", customerError?.message ?: "")
            Analytics.getInstance().logEvent(analyticsEvent)
            return Success(customer)
        }
    }

    override suspend fun getCustomerByIdFromCacheAndFallbackToFetch(customerId: UUID): CovaResult<Customer, Unit> {
        // The cache is checked first; only a cache miss leads to a network call.
        var customer = customerDao.getCustomerById(customerId)?.decodeCustomer()
        if (customer != null) return Success(customer)

        try {
            customer = customerAS.getCustomerByIdAsync(customerId.toString())
            if (customer == null) return Failure(Unit)
            // A customer fetched here is returned without being written to the cache.
            return Success(customer)
        } catch (ex: Exception) {
            val logger = Logger.getLogger(CustomersRepository::class.java)
            when (ex) {
                is POSNetworkException -> logger.debug("Customer not in cache. Failed to fetch customer, offline")
                is POSTimeoutException -> logger.debug("Customer not in cache. Failed to fetch customer, timeout.")
                else -> logger.error("Unexpected Error", ex)
            }
            return Failure(Unit)
        }
    }

    override suspend fun getCustomerObjectFromLocalCache(customerId: UUID): Customer? {
        return withContext(Dispatchers.IO) {
            customerDao.getCustomerById(customerId)?.decodeCustomer()
        }
    }

    /**
     * Registers the id before building the resource so fetchData can find its request record and
     * timestamp.
     */
    override fun getCustomerById(id: UUID, shouldFetch: Boolean): LiveData<Resource<Customer?>> {
        addIDtoCustomerRequests(id, currentCustomerRequests)

        return object : NetworkBoundResource<Customer?>() {
            // Fetching needs both a live connection and the caller's flag; otherwise only the
            // cached LiveData is served.
            override fun shouldFetch(data: Customer?): Boolean =
                ConnectionUtil.isInternetAvailable() && shouldFetch

            // Left empty because fetchData already writes the fetched customer to the cache.
            override suspend fun saveCallResult(data: Customer?) {}

            override fun loadFromDb() = customerDao.getLiveDataCustomerById(id).map { it?.decodeCustomer() }

            override suspend fun fetchData(): Customer? {
                // Prevent two requests from happening at the same time.
                val dataRequestMutex = currentCustomerRequests.firstOrNull {
                    it.Id == id
                } ?: Mutex()

                try {
                    // The lock is held across the freshness check, the fetch and the cache write
                    // so overlapping fetches for one id see the updated timestamp.
                    dataRequestMutex.lock()
                    try {
                        if (customerIsOutOfDate(id)) {
                            val customerFromReturn = customerAS.getCustomerByIdAsync(id.toString())
                            // The timestamp is stamped only after a successful network call, so a
                            // failed call leaves the customer out of date.
                            currentCustomerRequests.firstOrNull { it.Id == id }?.timestamp =
                                System.currentTimeMillis()

                            saveCustomerToDatabaseWithCurrentCheck(customerFromReturn!!)
                            return customerFromReturn
                        }

                        // Within the threshold the stored copy is returned instead of calling the
                        // service.
                        return customerDao.getCustomerById(id)?.decodeCustomer()
                    } finally {
                        // Unlocking in finally releases the lock on every path, including early
                        // returns and exceptions.
                        dataRequestMutex.unlock()
                    }
                } catch (ex: POSException) {
                    // POS exceptions yield null data; other exceptions are not caught here.
                    return null
                }
            }

            override fun onFetchFailed(e: Exception) {
                logger.debug(e)
            }

            override fun fetchErrorMessage(): String {
                return POSApplication.getInstance().getString(R.string.customers_customer_not_found)
            }
        }.asLiveData()
    }

    /**
     * Defaults to allowing a network fetch.
     */
    override fun getCustomerById(customerId: UUID): LiveData<Resource<Customer?>> =
            getCustomerById(customerId, true)
}
