package com.dorlelia.pos.utilities.receiptsV2

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.Customer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.SalesServiceLocator as AppComponent
import unnamed.DeliveryDetails
import unnamed.combine
import unnamed.CommonUtils.getBackend

/**
 * Lambda function to fetch customer details for a refunded invoice.
 *
 * @property customerId The invoice's customer id
 * @property customer Stores the fetched customer details
 * @property receiptGenerator The [LocalReceiptGeneratorV2] instance for this invoice
 * @property isCustomerFetched Structure to track whether the customer has been fetched yet
 */
@OptIn(ExperimentalUuidApi::class)
class RefundCustomerLambda(
    private val customerId: Uuid,
    private val customer: Ref.ObjectRef<DeliveryDetails?>,
    private val receiptGenerator: LocalReceiptGeneratorV2,
    private val isCustomerFetched: Ref.BooleanRef
) {

    /**
     * Looks up the refund's customer and reports through onCustomerFetched. Callers wait on
     * isCustomerFetched rather than on this call.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val customerRepo =
            getBackend().getCustomerGateway().repository

        // Fetch the customer details for this invoice
        customerRepo.getCustomerById(customerId.toJavaUuid()).combine(
            POSApplication.getInstance().mainActivity, listOf(ResourceStatus.Success)
        ) { customerBusinessModel: Customer?, resourceStatus: ResourceStatus ->
            onCustomerFetched(
                customer, receiptGenerator, isCustomerFetched, customerBusinessModel, resourceStatus
            )
        }
    }

    /**
     * The flag is raised for every status, so anyone waiting on it is released even when the
     * lookup fails.
     */
    private fun onCustomerFetched(
        customer: Ref.ObjectRef<DeliveryDetails?>,
        receiptGenerator: LocalReceiptGeneratorV2,
        isCustomerFetched: Ref.BooleanRef,
        customerBusinessModel: Customer?,
        resourceStatus: ResourceStatus
    ) {
        // Only a Success status writes customer. A successful lookup with a null model stores
        // null.
        if (resourceStatus == ResourceStatus.Success) {
            customer.element = customerBusinessModel?.let { it ->
                LocalReceiptGeneratorV2.toCustomerDetails(it)
            }
        }

        // Now we can lift the flag!
        isCustomerFetched.element = true
    }
}
