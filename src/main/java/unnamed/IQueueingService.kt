package unnamed

import com.dorlelia.pos.models.customer.QueuedCustomer
import java.util.UUID

/**
 * The customer queue as the app uses it (QueueingApplicationService): the queued customers, and
 * taking one out of the queue.
 */
interface IQueueingService {
    suspend fun getCustomerQueue(): List<QueuedCustomer>

    suspend fun removeCustomerFromQueue(queuedCustomerId: UUID)
}
