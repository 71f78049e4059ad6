/*
 * Carries out the steps behind customer document changes: uploading through the capture callback,
 * removing through the delete callback plus a filtered customer copy, and saving the result to the
 * local customer cache. Work is moved onto the secondary or primary executor with withContext, and
 * the delete and save steps each run on the primary one. Results are CovaResult values. Exceptions
 * thrown by the callbacks or the repository are not caught here and reach the caller.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import com.dorlelia.pos.utilities.crm.ICustomerRepository
import java.util.UUID
import kotlinx.coroutines.withContext
import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import unnamed.CustomerDocumentReference
import unnamed.CustomerDocumentUpdateRequest
import unnamed.CustomerDocumentUpdateRequestFailure
import unnamed.DocumentDeleteError
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.ICustomerDocumentAsset
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class CustomerDocumentHelper(val repository: ICustomerRepository,
                             val captureListener: suspend (UUID, ICustomerDocumentAsset, CustomerDocumentClassification) -> CustomerDocument,
                             val saveListener: suspend (Customer) -> Unit,
                             val deleteListener: suspend (Customer, UUID) -> Unit) {

    suspend fun customerDocumentUpdateRequested(fe: CustomerDocumentUpdateRequest): CovaResult<Any?, Any?> {
        val ud = CustomerDocumentCaptureRequest(fe.customer,
            fe.assetCaptureType, fe.classification, fe.asset, fe.customerDocument)

        // An update is a capture followed by a delete: the replacement document is uploaded first,
        // so the old document is removed only after the upload succeeded.
        val captured = CustomerDocumentCaptureRequestedAction(this, ud)()
        if (captured is Failure<*>) {
                val a = captured.error as CustomerDocumentCreateRequestFailure
                // Failure types are mapped by enum constant name, so valueOf throws
                // IllegalArgumentException if CustomerDocumentUpdateFailureType has no constant
                // with the same name.
                return Failure(CustomerDocumentUpdateRequestFailure(CustomerDocumentUpdateFailureType.valueOf(
                                                            a.createFailureType.name),
                                                            a.error,
                                                            a.request))
        } else if (captured is Success<*>) {
            val a = captured.value as CustomerDocumentCaptureRequest
            val customer = a.customer

            val deleted = deleteCustomerDocumentFromCustomerAndService(customer, fe.customerDocumentId)
            if (deleted is Failure<*>) {
                    val a1 = deleted.error as DocumentDeleteError
                    return Failure(CustomerDocumentUpdateRequestFailure(CustomerDocumentUpdateFailureType.valueOf(
                                a1.domain.name),
                                a1.message,
                                null))
            } else if (deleted is Success<*>) {
                saveCustomerToRepo(deleted.value as Customer)
                // The returned reference pairs the customer without the old document with the id
                // of the newly uploaded one.
                return Success(CustomerDocumentReference(deleted.value as Customer, a.customerDocument!!.id))
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    suspend fun customerDocumentCaptureRequested(request: CustomerDocumentCaptureRequest): CovaResult<Any?, Any?> {
        return withContext(ExecutorHolder2.secondaryExecutor) {
            // The !! makes a request without an asset throw NullPointerException instead of
            // returning a Failure.
            val document = captureListener(request.customer.id, request.asset!!, request.classification)
            Success(CustomerDocumentCaptureRequest(request.customer, request.assetCaptureType,
                request.classification, request.asset, document))
        }
    }

    suspend fun deleteCustomerDocument(customer: Customer, documentId: UUID): CovaResult<Any?, Any?> {
        return withContext(ExecutorHolder2.secondaryExecutor) {
            val result = deleteCustomerDocumentFromCustomerAndService(customer, documentId)
            if (result is Success<*>) {
                saveCustomerToRepo(result.value as Customer)
            }
            result
        }
    }

    private suspend fun deleteCustomerDocumentFromCustomerAndService(customer: Customer,
                                                                     documentId: UUID): CovaResult<Any?, Any?> {
        // The listener runs before the copy is built, so if it throws, no Success is produced.
        // Example: documents [A, B] with documentId A give [B]; an id that is not in the list
        // leaves the documents unchanged.
        return withContext(ExecutorHolder2.primaryExecutor) {
            deleteListener(customer, documentId)
            // The Success carries a copy of the customer without that document; the customer
            // passed in is not changed.
            Success(customer.copy(documentData = customer.documentData.copy(documents = customer.documentData.documents.filterNot { it.id == documentId })))
        }
    }

    suspend fun saveCustomerToRepo(customer: Customer) : CovaResult<Any?, Any?> {
        // The callers in this class ignore this result; it is Success unless
        // saveCustomerToLocalCache throws.
        return withContext(ExecutorHolder2.primaryExecutor) {
            repository.saveCustomerToLocalCache(customer)
            Success(customer)
        }
    }
}
