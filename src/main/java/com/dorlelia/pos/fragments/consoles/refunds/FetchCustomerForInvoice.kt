/*
 * Looks up the customer attached to a completed invoice and, on success, stores it in the view
 * model. An invoice without a customer returns at once, and a failed lookup is ignored.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid
import unnamed.CompletedInvoice
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

@OptIn(ExperimentalUuidApi::class)
suspend fun RefundCheckoutConsoleFragment.fetchCustomerForInvoice(invoice: CompletedInvoice) {
    val customerId = invoice.customer?.customerId ?: return
    when (val result = customerRepository.fetchCustomerByIdAndFallbackToCache(customerId.toJavaUuid())) {
        is Success -> viewModel.lookedUpCustomer.set(result.value)
        is Failure -> Unit
    }
}
