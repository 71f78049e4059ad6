/*
 * Removes a customer from the queue through a newly created queueing gateway.
 */
package com.dorlelia.pos.adapters

import com.dorlelia.pos.gateways.crm.QueueingGateway
import java.util.UUID

internal suspend fun CustomerQueueAdapter.removeCustomerFromQueue(customerId: UUID) {
    QueueingGateway().removeCustomerFromQueue(customerId)
}
