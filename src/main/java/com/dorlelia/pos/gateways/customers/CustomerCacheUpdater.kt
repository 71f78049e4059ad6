package com.dorlelia.pos.gateways.customers

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.notifications.CustomerCannabisPurchaseHistoryUpdatedEvent
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.UuidHolder2 as UuidHolder
import unnamed.combine

class CustomerCacheUpdater(val repository: ICustomerRepository) {

    /** The customers' store the screens read a customer from (its live data by id). */
    val customerDao: ICustomerRepository get() = repository

    /** The customer last set as selected: the last one loaded by [updateLocalCustomerDataAsync]. */
    @Volatile
    private var selectedCustomerId: UUID? = null

    /** The selected customer's id, null while none has been selected. */
    fun querySelectedCustomerId(): UUID? = selectedCustomerId

    /** Loads the customer (fetching it when asked) and announces it, as [updateLocalCustomerDataAsync]. */
    fun syncCustomer(id: UUID, shouldFetch: Boolean) = updateLocalCustomerDataAsync(id, shouldFetch)

    suspend fun saveToLocalCache(customer: Customer) {
        repository.saveCustomerToLocalCache(customer)
    }

    /**
     * Returns at once; the lookup and the events below run in a global coroutine that nothing
     * waits on or cancels.
     */
    fun updateLocalCustomerDataAsync(id: UUID, shouldFetch: Boolean) {
        GlobalScope.launch(Dispatchers.Unconfined) {
            val customer = repository.getCustomerById(id, shouldFetch)
            val mainActivity = POSApplication.getInstance().mainActivity!!
            // Reacts once loading the customer has either failed or succeeded
            customer.combine(mainActivity, listOf(ResourceStatus.Fail, ResourceStatus.Success)) { customer, resourceStatus ->
                GlobalScope.launch(Dispatchers.Unconfined) {
                    // The customer's id is posted only after a successful load that returned a
                    // customer.
                    if (resourceStatus == ResourceStatus.Success && customer != null) {
                        selectedCustomerId = customer.id
                        POSApplication.getInstance().sessionState.post(UuidHolder(customer.id))
                    }
                    // Posted on both failure and success, and keyed by the requested id, not the
                    // loaded customer's.
                    POSApplication.getInstance().sessionState.post(CustomerCannabisPurchaseHistoryUpdatedEvent(id))
                }
            }
        }
    }
}
