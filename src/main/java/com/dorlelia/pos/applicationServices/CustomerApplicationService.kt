package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.CustomerDataService
import com.dorlelia.pos.dataservices.DataServiceRequests
import com.dorlelia.pos.models.customer.CustomerExtension

import unnamed.CustomerDataSource
import unnamed.JsonBodyRequest
import unnamed.ApiRequest

class CustomerApplicationService(private val dataService: CustomerDataSource) {

    private suspend fun updateCustomerExtensionsJob3(ce: CustomerExtension) {
        val customerDataService = customerDataService
        // The address names one extension by its id, so ce.id must already be set before this
        // runs.
        val selectUri = customerDataService._baseURL + String.format("companies(%s)/Customers(%s)/CustomerExtensions(%s)", customerDataService.companyEntityId, ce.customerId, ce.id)
        val request = ApiRequest(selectUri, 3, CustomerExtension::class.java)
        customerDataService.updateSync(request)
    }

    // Creates the extension and keeps the id returned by the service
    private suspend fun updateCustomerExtensionsJob2(ce: CustomerExtension) {
        val customerDataService = customerDataService
        val selectUri = customerDataService._baseURL + String.format("companies(%s)/Customers(%s)/CustomerExtensions", customerDataService.companyEntityId, ce.customerId)
        val request = JsonBodyRequest(1, selectUri, ce, CustomerExtension::class.java)
        val d = DataServiceRequests.awaitSuspending(request, customerDataService)
        // The id comes from the service's response; if the response is null, ce.id is overwritten
        // with null.
        ce.id = d?.id
    }

    /**
     * This cast throws ClassCastException when dataService is any other CustomerDataSource
     * implementation.
     */
    private val customerDataService: CustomerDataService
        get() = dataService as CustomerDataService
}
