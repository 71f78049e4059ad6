/*
 * Saves the request's customer through SaveCustomerToRepoAction and maps the outcome into the
 * document-creation result type. On success it returns the original request. Any failure becomes
 * CustomerUpdateFailed, carrying the save error's message.
 */
package com.dorlelia.pos.gateways.crm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentCreateRequestFailure
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class SaveCustomerForDocumentRequestAction(
    private val request: CustomerDocumentCaptureRequest,
    private val helper: CustomerDocumentHelper
) {
    suspend operator fun invoke(): CovaResult<CustomerDocumentCaptureRequest, CustomerDocumentCreateRequestFailure> =
        withContext(Dispatchers.IO) {
            // The customer read back by the save is discarded; the returned request still holds
            // the customer it was given.
            when (val result = SaveCustomerToRepoAction(helper, request.customer).invoke()) {
                is Success -> Success(request)
                is Failure -> Failure(
                    CustomerDocumentCreateRequestFailure(
                        failureType = CustomerDocumentCreateFailureType.CustomerUpdateFailed,
                        message = result.error.message,
                        request = request
                    )
                )
            }
        }
}
