/*
 * Runs the whole create flow for one customer document as a chain. It captures the asset, uploads
 * it to get a customer document, adds that document to the customer's document data, then saves
 * the customer. Each lambda receives the request produced by the step before it, so fields filled
 * in earlier (asset, customerDocument, the updated customer) are what the next step sees. Every
 * step returns the same result and failure types, so callers handle a single failure type
 * whichever step failed.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.models.customer.addDocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.elrozo.domain.covaresult.flatMapSuspend

import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class CustomerDocumentCaptureRequestedAction(private val helper: CustomerDocumentHelper, private val request: CustomerDocumentCaptureRequest) {
    suspend operator fun invoke(): CovaResult<CustomerDocumentCaptureRequest, CustomerDocumentCreateRequestFailure> {
        return withContext(Dispatchers.IO) {
            CaptureCustomerDocumentAction(request, helper).invoke()
                .flatMapSuspend {
                    UploadCustomerDocumentAction(it, helper).invoke()
                }.flatMapSuspend {
                    // If the upload step succeeds without a document, this branch reports it as
                    // CustomerUpdateFailed rather than as an upload failure, with the current
                    // request attached.
                    val doc = it.customerDocument
                    if (doc != null) {
                        Success(
                            it.copy(
                                customer = it.customer.copy(
                                    documentData = with(it.customer) {
                                        // addDocument's result replaces documentData in a copied
                                        // customer inside a copied request, so the save step
                                        // persists a customer that includes the new document.
                                        documentData.addDocument(doc)
                                    }
                                )
                            )
                        )
                    } else {
                        Failure(
                            CustomerDocumentCreateRequestFailure(
                                failureType = CustomerDocumentCreateFailureType.CustomerUpdateFailed,
                                message = "",
                                request = it
                            )
                        )
                    }
                }.flatMapSuspend {
                    // The request saved here is the one holding the updated customer built just
                    // above.
                    SaveCustomerForDocumentRequestAction(it, helper).invoke()
                }
        }
    }
}
