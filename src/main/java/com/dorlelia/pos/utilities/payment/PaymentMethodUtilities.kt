/*
 * Keeps two in-memory caches of payment methods keyed by id: methods enabled for the current
 * location, and all methods for the company. Both are rebuilt from the local database. When the
 * device is online, initializePaymentMethods first fetches location records and then company
 * records from the payment service, saves them to the database and reloads the matching map.
 * Lookups check the enabled map first, then the company map. A miss in getMappedPaymentMethodByID
 * starts a background fetch that adds the result to the enabled map later. enabledMethodsById must
 * be loaded before any getter or lookup runs.
 */
package com.dorlelia.pos.utilities.payment

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.PaymentMethodsApplicationService
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.exceptions.POSPaymentTypeNotFoundException
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.utilities.networking.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.SalesServiceLocator
import unnamed.PaymentMethodsProvider
import com.dorlelia.pos.applicationServices.PaymentMethodsService as PaymentService
import unnamed.StringUtils

class PaymentMethodUtilities : PaymentMethodsProvider {
    @Transient
    lateinit var logger: Logger
    var paymentService: PaymentService? = null
    /**
     * Replaced as a whole map, never changed in place, by the background fetch, so readers see
     * either the old map or the new one. Reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var enabledMethodsById : HashMap<Int, MappedPaymentMethod>
    /**
     * Stays unassigned until company methods have been loaded at least once, so findMethodById
     * checks isInitialized before using it.
     */
    lateinit var allMethodsById : HashMap<Int, MappedPaymentMethod>

    /**
     * Holds the first result of enabledCashMethod. Reloading the maps does not clear it, so
     * cashMethodId keeps returning the id found earlier.
     */
    var cashMethod: MappedPaymentMethod? = null

    @get:Throws(POSException::class)
    val enabledCashMethod: MappedPaymentMethod
        get() {
            // Returns the first enabled cash method in HashMap iteration order, so when several
            // exist, which one is returned is not fixed.
            for (method in enabledMethodsById.values) {
                if (method.isCash && method.Enabled) {
                    return method
                }
            }

            throw POSException(StringUtils.getString(R.string.sales_cash_is_disabled))
        }

    @get:Throws(POSException::class)
    val cashMethodId: Int
        get() {
            if (cashMethod == null) {
                cashMethod = enabledCashMethod
            }

            return cashMethod!!.Id
        }

    val enabledMethods: ArrayList<MappedPaymentMethod>
        get() {
            val enabledPaymentMethods = ArrayList<MappedPaymentMethod>()
            // Filters on Enabled again because the background fetch in getMappedPaymentMethodByID
            // inserts methods without checking that flag.
            for (method in enabledMethodsById.values) {
                if (method.Enabled) {
                    enabledPaymentMethods.add(method)
                }
            }
            return enabledPaymentMethods
        }

    fun getMappedPaymentMethodByID(paymentTypeId: Int): MappedPaymentMethod? {
        val methodById = findMethodById(paymentTypeId)
        // On a miss, this call returns null even though the fetch has started. Only a later call
        // can see the fetched method.
        if (methodById != null) return methodById
        // Not cached yet: fetch in the background so a later lookup finds it.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val service = paymentService!!
                val tenantId = AppContext.getCompanyHolder().getCompany().Id
                // A missing location makes this throw, which the catch below absorbs.
                val locationId = AppContext.getInstance().getCurrentLocation()?.Id!!

                val mappedPaymentMethod = (service as PaymentMethodsApplicationService).getMappedPaymentMethod(tenantId, locationId, paymentTypeId)
                if (mappedPaymentMethod != null) {
                    // Copies the map, adds the entry, then swaps in the copy.
                    val updatedMethods = HashMap(this@PaymentMethodUtilities.enabledMethodsById)
                    updatedMethods[paymentTypeId] = mappedPaymentMethod
                    this@PaymentMethodUtilities.enabledMethodsById = updatedMethods
                }
            } catch (e: Exception) {
                // A failed lookup leaves the cache unchanged.
            }
        }
        return null
    }

    @Throws(POSPaymentTypeNotFoundException::class)
    fun requireMethodById(paymentTypeId: Int): MappedPaymentMethod {
        return findMethodById(paymentTypeId) ?:
        throw POSPaymentTypeNotFoundException(StringUtils.getString(R.string.sales_failed_to_find_payment_type) + " [" + paymentTypeId + "]")
    }

    fun findMethodById(paymentTypeId: Int): MappedPaymentMethod? {
        // When an id is in both maps, the location's entry wins over the company's entry.
        return if (this.enabledMethodsById.containsKey(paymentTypeId)) {
            this.enabledMethodsById[paymentTypeId]
        } else if (this::allMethodsById.isInitialized && this.allMethodsById.containsKey(paymentTypeId)) {
            this.allMethodsById[paymentTypeId]
        } else {
            null
        }
    }

    fun loadAllMethods() {
        val dbMethods = AppContext.databaseManager.getCompanyPaymentMethods()
        // Rebuilt from scratch, so ids missing from the database are dropped. When an id appears
        // twice, the first row is kept.
        allMethodsById = HashMap()
        for (paymentMethod in dbMethods) {
            if (!this.allMethodsById.containsKey(paymentMethod.Id)) {
                this.allMethodsById[paymentMethod.Id] = paymentMethod
            }
        }
    }

    fun loadEnabledMethods() {
        val dbMethods = AppContext.databaseManager.getLocationPaymentMethods()
        this.enabledMethodsById = HashMap()
        for (paymentMethod in dbMethods) {
            // Only enabled rows are cached. A row whose Enabled is null throws here.
            if (!this.enabledMethodsById.containsKey(paymentMethod.Id) && paymentMethod.Enabled!!) {
                this.enabledMethodsById[paymentMethod.Id] = paymentMethod
            }
        }
    }

    suspend fun initializePaymentMethods() {
        // When offline, only the enabled map is reloaded from the database, and allMethodsById
        // keeps whatever it held before.
        if (!ConnectionUtil.isInternetAvailable()) {
            loadEnabledMethods()
            return
        }

        if (this@PaymentMethodUtilities.paymentService == null) {
            // Takes the service from the payment methods provider registered in the app graph.
            val appGraph = POSApplication.getInstance().appGraph!!
            // The app's payment methods service, as the graph's payment utility holds it.
            paymentService = ((appGraph as SalesServiceLocator).paymentMethodsProvider.get() as PaymentMethodUtilities).paymentService
        }

        // Each step catches only POSException. Any other exception, such as one from a failed !!,
        // escapes from the location step, and the company step then does not run.
        initializePaymentMethodsForLocation()
        initializePaymentMethodsForCompany()
    }

    private suspend fun initializePaymentMethodsForCompany() {
        try {
            val service = paymentService!!
            val company = AppContext.getCompanyHolder().getCompany()
            // -1: not limited to a single location
            val paymentMethods = (service as PaymentMethodsApplicationService).getPagingRecords(company.Id, -1)
            // A null or empty result leaves both the database and allMethodsById unchanged.
            if (paymentMethods != null && !paymentMethods.isEmpty()) {
                AppContext.databaseManager.setCompanyPaymentMethods(paymentMethods)
                loadAllMethods()
            }
        } catch (e: POSException) {
            logger.error("Failed to get payment methods for company. [" + e.message + "]")
        }
    }

    private suspend fun initializePaymentMethodsForLocation() {
        try {
            val service = paymentService!!
            val companyId = AppContext.getCompanyHolder().getCompany().Id
            val locationId = AppContext.getInstance().getCurrentLocation()?.Id!!
            val paymentMethods = (service as PaymentMethodsApplicationService).getPagingRecords(companyId, locationId)
            // A null result counts as size 0, so the stored location methods are kept.
            if ((paymentMethods?.size ?: 0) > 0) {
                AppContext.databaseManager.setLocationPaymentMethods(paymentMethods!!)
                loadEnabledMethods()
            }
        } catch (e: POSException) {
            logger.error("Failed to get payment methods for location. [" + e.message + "]")
        }
    }

    @get:JvmName("hasCashMethod")
    val hasCashMethod: Boolean
        get() {
            // Evaluates enabledCashMethod only to see whether it throws; the method it returns is
            // not used.
            return try {
                enabledCashMethod
                true
            } catch (e: POSException) {
                false
            }
        }
}
