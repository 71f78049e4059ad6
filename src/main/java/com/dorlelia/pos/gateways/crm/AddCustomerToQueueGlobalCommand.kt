package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.models.customer.Customer
import net.elrozo.domain.covaresult.CovaResult

/**
 * Adds a customer to the store's customer queue. The result is the queueing gateway's: Success
 * with the customer, or Failure with the exception.
 */
class AddCustomerToQueueGlobalCommand {
    suspend operator fun invoke(customer: Customer): CovaResult<Any?, Any?> =
        QueueingGateway().addCustomerToQueue(customer)
}
