package com.dorlelia.pos.utilities.receiptsV2

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.mapToDomain
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CustomerAccount4
import unnamed.combine
import unnamed.CommonUtils.getBackend

/**
 * Lambda function to fetch customer details present on an invoice.
 *
 * @property customerId The invoice's customer id
 * @property customer Stores the fetched customer details
 * @property isCustomerFetched Structure to track whether the customer has been fetched yet
 */
@OptIn(ExperimentalUuidApi::class)
class InvoiceCustomerLambda(
    private val customerId: Uuid,
    private val customer: Ref.ObjectRef<CustomerAccount4?>,
    private val isCustomerFetched: Ref.BooleanRef
) {

    /**
     * Looks up the customer and reports through onCustomerFetched. Callers wait on
     * isCustomerFetched rather than on this call.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val customerRepo =
            getBackend().getCustomerGateway().repository

        // Fetch the customer details for this invoice
        (customerRepo.getCustomerById(customerId.toJavaUuid()).combine(
            POSApplication.getInstance().mainActivity, listOf(ResourceStatus.Success)
        ) { customerBusinessModel: Customer?, resourceStatus: ResourceStatus ->
            onCustomerFetched(
                customer, isCustomerFetched, customerBusinessModel, resourceStatus
            )
        })
    }

    /**
     * The flag is raised for every status, so waiters are released even when the lookup fails.
     */
    private fun onCustomerFetched(
        customer: Ref.ObjectRef<CustomerAccount4?>,
        isCustomerFetched: Ref.BooleanRef,
        customerBusinessModel: Customer?,
        resourceStatus: ResourceStatus
    ) {
        // Only a Success status writes customer, mapped with mapToDomain. A null model stores
        // null.
        if (resourceStatus == ResourceStatus.Success) {
            customer.element = customerBusinessModel?.mapToDomain()
        }

        // Now we can lift the flag!
        isCustomerFetched.element = true
    }
}
