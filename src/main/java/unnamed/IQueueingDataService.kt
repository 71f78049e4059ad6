package unnamed

import com.dorlelia.pos.models.customer.QueueingServiceEnqueueCustomer
import com.dorlelia.pos.models.customer.QueueingServiceQueuedCustomer

import java.util.UUID

/**
 * The customer queue service: adds a customer to the store's queue and reads the queue.
 */
interface IQueueingDataService {
    suspend fun addCustomerToQueueSync(add: QueueingServiceEnqueueCustomer, customerId: UUID)

    suspend fun getCustomerQueue(): List<QueueingServiceQueuedCustomer>

    /** Adds the customer to the queue, as the queueing gateway asks it ([addCustomerToQueueSync]). */
    suspend fun enqueueCustomer(add: QueueingServiceEnqueueCustomer, customerId: UUID) = addCustomerToQueueSync(add, customerId)
}
