/*
 * Turns a request that holds an asset and a classification into one that holds a customer
 * document. It does this by passing the customer id, asset and classification to the helper's
 * capture listener. A request that already has a customer document passes through unchanged, so
 * running this step again on its own output makes no second listener call. Each missing input
 * fails with its own failure type. Any exception from the listener becomes AMSUploadFailed, with
 * the original request attached.
 */
package com.dorlelia.pos.gateways.crm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class UploadCustomerDocumentAction(
    private val request: CustomerDocumentCaptureRequest,
    private val helper: CustomerDocumentHelper
) {
    suspend operator fun invoke(): CovaResult<CustomerDocumentCaptureRequest, CustomerDocumentCreateRequestFailure> =
        withContext(Dispatchers.IO) {
            when {
                // This check comes first, so a request that has a document succeeds even when its
                // asset or classification is missing.
                request.customerDocument != null -> Success(request)
                request.asset == null -> {
                    Failure(
                        CustomerDocumentCreateRequestFailure(
                            failureType = CustomerDocumentCreateFailureType.DocumentRequired,
                            message = "",
                            request = request
                        )
                    )
                }
                // The asset is checked before the classification, so a request missing both
                // reports DocumentRequired.
                request.classification == null -> {
                    Failure(
                        CustomerDocumentCreateRequestFailure(
                            failureType = CustomerDocumentCreateFailureType.DocumentTypeRequired,
                            message = "",
                            request = request
                        )
                    )
                }
                else -> try {
                    val customerDocument = helper.captureListener(
                        request.customer.id, request.asset, request.classification
                    )
                    // The request keeps its asset and gains customerDocument, which
                    // CustomerDocumentCaptureRequestedAction then adds to the customer's document
                    // data.
                    Success(request.copy(customerDocument = customerDocument))
                } catch (ex: Exception) {
                    Failure(
                        CustomerDocumentCreateRequestFailure(
                            failureType = CustomerDocumentCreateFailureType.AMSUploadFailed,
                            message = ex.message ?: "",
                            request = request
                        )
                    )
                }
            }
        }
}
