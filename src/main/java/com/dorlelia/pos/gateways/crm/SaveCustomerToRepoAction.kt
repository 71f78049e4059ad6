/*
 * Writes a customer through the helper, then fetches it back by id with
 * fetchCustomerByIdAndFallbackToCache, so callers get the stored copy rather than the one passed
 * in. Any error from the fetch is replaced by customerUpdateFailed with the message "Customer not
 * found". An exception thrown by either call becomes customerUpdateFailed with the exception's
 * message, or an empty string when it has none.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.models.customer.Customer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.elrozo.domain.covaresult.flatMapErrorSuspend
import net.elrozo.domain.covaresult.flatMapSuspend

import unnamed.DocumentDeleteError
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

internal class SaveCustomerToRepoAction(
    private val helper: CustomerDocumentHelper, private val customer: Customer
) {
    suspend operator fun invoke(): CovaResult<Customer, DocumentDeleteError> = withContext(Dispatchers.IO) {
        try {
            // The customer passed in is kept in the repository's cache before it is read back.
            helper.saveCustomerToRepo(customer)
            helper.repository.fetchCustomerByIdAndFallbackToCache(customer.id)
                .flatMapSuspend { c -> Success(c) }
                .flatMapErrorSuspend {
                    Failure(
                        DocumentDeleteError(
                            domain = CustomerDocumentDeleteFailureType.customerUpdateFailed,
                            message = "Customer not found"
                        )
                    )
                }
        } catch (e: Exception) {
            Failure(
                DocumentDeleteError(
                    domain = CustomerDocumentDeleteFailureType.customerUpdateFailed,
                    message = e.message ?: ""
                )
            )
        }
    }
}
