package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.QueueingApplicationService
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.QueueingServiceEnqueueCustomer
import java.util.UUID
import unnamed.SalesServiceLocator as AppComponent
import kotlinx.coroutines.withContext
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.QueueingApi
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class QueueingGateway {
    /**
     * Resolved once when the gateway is built. Both calls cast it to QueueingApplicationService
     * inside the try, so a different implementation comes back as a Failure, not a crash.
     */
    var queueService: QueueingApi =
        (POSApplication.getInstance().appGraph as AppComponent).queueingServiceProvider.get() as QueueingApi

    /**
     * Any exception from the enqueue becomes Failure(e). On success the same customer object is
     * returned in Success.
     */
    suspend fun addCustomerToQueue(customer: Customer): CovaResult<Any?, Any?> {
        return withContext(ExecutorHolder2.primaryExecutor) {
            try {
                val id = customer.id
                (queueService as QueueingApplicationService).dataService
                    .enqueueCustomer(QueueingServiceEnqueueCustomer(customer), id)
                Success(customer)
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }

    suspend fun removeCustomerFromQueue(customerId: UUID): CovaResult<Any?, Any?> {
        return withContext(ExecutorHolder2.primaryExecutor) {
            try {
                (queueService as QueueingApplicationService).removeCustomerFromQueue(customerId)
                // Success carries the id that was passed in, not a customer.
                Success(customerId)
            } catch (e: Exception) {
                Failure(e)
            }
        }
    }
}
