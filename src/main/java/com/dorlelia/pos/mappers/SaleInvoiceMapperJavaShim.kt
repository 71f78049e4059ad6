package com.dorlelia.pos.mappers

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.exceptions.CRMServiceException
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.apache.log4j.Logger
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CheckoutSupportUtils
import unnamed.CrmServiceCallCompletedEvent
import unnamed.CustomerRefreshedEvent
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.ExecutorHolder2

class SaleInvoiceMapperJavaShim {

    suspend fun getCustomer(customerId: UUID, customerService: ICustomerApplicationService) {


        var isCRMServiceCallSuccessful: Boolean = true
        var customer: Customer? = null
        try {
            // An ICustomerApplicationService that is not a CustomerApplicationService fails this cast, and the
            // catch below logs it like any other failure.
            customer = (customerService as CustomerApplicationService).getCustomerByIdAsync(customerId.toString())

            customer?.let {
                (POSApplication.getInstance().appGraph as AppComponent).customerGateway.saveToLocalCache(it)
            }
        } catch (e: Exception) {
            if (e is CRMServiceException) {
                // Only a CRMServiceException clears this flag; any other exception leaves it true.
                isCRMServiceCallSuccessful = false
            }
            e.printStackTrace()
            // The exception is logged and the lookup continues without a customer.
            Logger.getLogger(SaleInvoiceMapperJavaShim::class.java)
                .error("Caught and ignore an exception when getting customer [$customerId] [${e.message}]")
        }

        try {
            unnamed.runBlockingWithContext(ExecutorHolder2.executor) {

                customer?.let {
                    (POSApplication.getInstance().appGraph as AppComponent).customerGateway.saveToLocalCache(it)
                    POSApplication.getInstance().sessionState.post(CustomerRefreshedEvent(customerId))
                }

                // notify that the CRM call has finished.
                val crmCallSuccessful = isCRMServiceCallSuccessful
                // Posted after a failed lookup too, with no customer to refresh, so listeners
                // still learn the call has ended.
                POSApplication.getInstance().sessionState.post(CrmServiceCallCompletedEvent())



            }
        } catch (e: Exception) {
            // Failures while notifying are ignored so the caller can continue.
        }


    }

    fun getCustomerAsync(customerId: UUID, customerAS: ICustomerApplicationService) {

        // Blocks the calling thread until the lookup and both event posts have finished.
        runBlocking {
            getCustomer(customerId, customerAS)
        }

    }


}
