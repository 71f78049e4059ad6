package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.CompletedInvoice

/** The id of the invoice being refunded (its invoice id), as the refund checkout keeps it. */
val CompletedInvoice.id: Uuid
    get() = invoiceId

/**
 * The customer of the invoice being refunded, as the refund checkout shows it: fetched by the
 * invoice customer's id (falling back to the local cache); null when the invoice has no customer or
 * the lookup fails.
 */
@OptIn(ExperimentalUuidApi::class)
suspend fun ICustomerRepository.getCustomerForInvoice(invoice: CompletedInvoice): Customer? {
    val customerId = invoice.customer?.customerId ?: return null
    return when (val result = fetchCustomerByIdAndFallbackToCache(customerId.toJavaUuid())) {
        is Success -> result.value
        else -> null
    }
}
