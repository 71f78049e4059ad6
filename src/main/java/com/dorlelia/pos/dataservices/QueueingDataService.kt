/*
 * Adds a customer to the queue of the current entity and reads that queue back. Both paths are
 * scoped by companyEntityId and entityId from DataServiceBase, and both requests go through
 * awaitSuspending.
 */
package com.dorlelia.pos.dataservices

import com.dorlelia.pos.models.customer.QueueingServiceEnqueueCustomer
import com.dorlelia.pos.models.customer.QueueingServiceQueuedCustomer

import java.util.UUID

import unnamed.ApiRequest
import unnamed.IQueueingDataService
import unnamed.JsonBodyRequest
import unnamed.ServiceConfig
import unnamed.MessageFormatter.joinUrl

internal class QueueingDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IQueueingDataService {
    override suspend fun addCustomerToQueueSync(add: QueueingServiceEnqueueCustomer, customerId: UUID) {
        // The customer's UUID string is the last path segment, so the customer id travels in the
        // URL beside the enqueue body.
        val path = joinUrl(_baseURL, String.format("Companies(%s)/Entities(%s)/Queues/Customers/%s", companyEntityId, entityId, customerId.toString()))
        // 1 is the POST request method
        val enqueueCustomerRequest = JsonBodyRequest<QueueingServiceEnqueueCustomer>(1, path, add, QueueingServiceEnqueueCustomer::class.java)
        // The response is ignored; a failure propagates to the caller.
        awaitSuspending(enqueueCustomerRequest, this)
    }

    override suspend fun getCustomerQueue(): List<QueueingServiceQueuedCustomer> {
        // The isReturnFullData=true query is part of the path string handed to joinUrl.
        val path = joinUrl(_baseURL, String.format("Companies(%s)/Entities(%s)/Queues/Customers?isReturnFullData=true", companyEntityId, entityId))
        val getQueuedCustomersRequestAsync: ApiRequest<Array<QueueingServiceQueuedCustomer>> = ApiRequest(path, 0, Array<QueueingServiceQueuedCustomer>::class.java)
        getQueuedCustomersRequestAsync.configure()
        // Set after configure(), this marks the request as sent without authentication.
        getQueuedCustomersRequestAsync.requiresAuth = false
        val result = awaitSuspending(getQueuedCustomersRequestAsync, this)
        // The array is used without a null check and copied into a List.
        return result.toList()
    }
}
