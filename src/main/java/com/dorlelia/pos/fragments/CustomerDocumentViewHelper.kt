/*
 * Captures new customer documents and updates existing ones through the customer document gateway,
 * turning each gateway outcome into an OperationResult for the caller. The customer/classification
 * entry points first show a source chooser dialog, then build a request and hand it to the
 * request-based method. When the gateway reports DocumentTypeRequired, a type picker dialog is
 * shown and the caller suspends on a CompletableDeferred. Picking a type re-fires the same request
 * with the new classification in the fragment's lifecycleScope, and cancelling completes the wait
 * with ErrorResult(null). Other failures become a POSException carrying the gateway message or a
 * localized fallback, except PictureCaptureFailed, which returns ErrorResult(null).
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import unnamed.CommonUtils
import unnamed.CustomerDocumentCreateRequestFailure
import unnamed.CustomerDocumentReference
import unnamed.CustomerDocumentUpdateRequestFailure
import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentUpdateRequest
import kotlinx.coroutines.Deferred
import unnamed.SalesServiceLocator
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.gateways.crm.AssetCaptureType
import com.dorlelia.pos.gateways.crm.CustomerDocumentCreateFailureType
import com.dorlelia.pos.gateways.crm.CustomerDocumentUpdateFailureType
import unnamed.SalesServiceLocator as AppComponent
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ExecutorHolder2
import net.elrozo.domain.covaresult.CovaResult as OperationResult
import net.elrozo.domain.covaresult.SuccessResult
import com.dorlelia.pos.POSApplication
import kotlinx.coroutines.withContext

/**
 * The fragment hosts the chooser and picker dialogs, resolves fallback strings and supplies the
 * lifecycleScope that runs retries.
 */
class CustomerDocumentViewHelper( val fragment: POSFragmentBase) {
    /**
     * The deferred must be a CompletableDeferred, or the cast throws ClassCastException and the
     * caller is never completed. It completes with the capture result, which may be null.
     */
    private suspend fun refireCaptureRequest(returnDeferred : Deferred<*>, updatedRequest : CustomerDocumentCaptureRequest) {
        // This goes back into the request-based capture, so a second DocumentTypeRequired shows
        // the picker again and nests another wait.
        val result = startCustomerDocumentCapture(updatedRequest)
        (returnDeferred as CompletableDeferred<Any?>).complete(result)
    }

    /**
     * Turns the re-fired capture request into an update request that keeps existingDocumentId, so
     * the retry targets the same document. The deferred must be a CompletableDeferred, as in
     * refireCaptureRequest.
     */
    private suspend fun refireUpdateRequest(deferred : Deferred<*>, updatedRequest : CustomerDocumentCaptureRequest, existingDocumentId: UUID) {
        val request = CustomerDocumentUpdateRequest(
            customer = updatedRequest.customer,
            classification = updatedRequest.classification,
            customerDocument = updatedRequest.customerDocument,
            asset = updatedRequest.asset,
            assetCaptureType = updatedRequest.assetCaptureType,
            customerDocumentId = existingDocumentId
        )
        // Like the capture retry, this re-enters the full update handling, including another type
        // picker if needed.
        val result = startCustomerDocumentUpdate(request)
        (deferred as CompletableDeferred<Any?>).complete(result)

    }

    /**
     * Builds a request with no asset and no document yet, so the gateway captures the asset using
     * the chosen source type.
     */
    suspend fun startCustomerDocumentCapture(customer: Customer, requestedClassification: CustomerDocumentClassification?): OperationResult<Customer, POSException?> {
        val gateway = CommonUtils.getBackend().getGateway()
        // Only CustomerProfile gets the profile picture title and subtitle. Every other
        // classification, and null, gets the generic upload-image texts. The when is exhaustive,
        // so a new enum value will not compile until it is placed here.
        val (titleStringResourceId, subtitleStringResourceId) = when(requestedClassification) {
            CustomerDocumentClassification.CustomerProfile -> R.string.customer_profile_picture to R.string.customers_use_the_camera_to_tak_a_photo_of_the_customer_or_choose_from_existing_image
            CustomerDocumentClassification.DocumentFront, CustomerDocumentClassification.DocumentBack, CustomerDocumentClassification.ProofOfIncome, CustomerDocumentClassification.Signature, CustomerDocumentClassification.Other, null-> R.string.settings_upload_image to R.string.settings_how_would_you_like_to_select_your_image
        }
        // The nullable cast lets a null chooser result go into the request unchanged, and the
        // gateway then decides how to handle it.
        val type = gateway.showSourceChooserDialog(fragment, titleStringResourceId, subtitleStringResourceId) as AssetCaptureType?
        val request = CustomerDocumentCaptureRequest(customer, type, requestedClassification, null, null)
        // Calls the request-based overload, which handles all failure cases, including the
        // document type picker.
        return startCustomerDocumentCapture(request)
    }
    /**
     * Unlike capture, this always shows the profile picture texts, whatever
     * requestedClassification is.
     */
    suspend fun startCustomerDocumentUpdate(customer: Customer, existingDocumentId: UUID, requestedClassification: CustomerDocumentClassification?): OperationResult<CustomerDocument?, POSException?> {
        val gateway = CommonUtils.getBackend().getGateway()
        val type = gateway.showSourceChooserDialog(fragment, R.string.customer_profile_picture, R.string.customers_use_the_camera_to_tak_a_photo_of_the_customer_or_choose_from_existing_image) as AssetCaptureType?
        val request = CustomerDocumentUpdateRequest(customer, type, requestedClassification, null, null, existingDocumentId)
        // Success returns the updated document, not the customer.
        return startCustomerDocumentUpdate(request)
    }




    suspend fun startCustomerDocumentCapture(request: CustomerDocumentCaptureRequest): OperationResult<Customer, POSException?> {
        // The app component is cast to SalesServiceLocator, so a different component type throws
        // ClassCastException here.
        val backend = POSApplication.getInstance().appComponent() as AppComponent
        val gateway = backend.customerDocumentGateway.get()
        // On success the gateway value must be a CustomerDocumentReference, and only its customer
        // is returned.
        return when (val result = gateway.captureCustomerDocument(request)) {
            is SuccessResult -> SuccessResult((result.value as CustomerDocumentReference).customer)
            is ErrorResult -> {
                // The error is assumed to be a CustomerDocumentCreateRequestFailure, and any other
                // type throws here.
                val error = result.error as CustomerDocumentCreateRequestFailure
                when (error.createFailureType) {
                    // A null error tells the caller there is nothing to report, which is the same
                    // result a cancelled type picker gives.
                    CustomerDocumentCreateFailureType.PictureCaptureFailed -> ErrorResult(null)
                    CustomerDocumentCreateFailureType.DocumentTypeRequired -> {
                        // Let the user pick the document type and wait for the retried capture
                        val documentTypePickerFragment = CustomerAttachmentsTypePickerFragment()
                        // Links the dialog callback to this suspend function, and it is completed
                        // exactly once by the retry or by the cancel branch.
                        val pendingResult = CompletableDeferred<OperationResult<Customer, POSException?>>()
                        documentTypePickerFragment.dialogResultListener = MessageBoxCallback { value, picked ->
                            // Both TRUE and a picked type are needed. The request is re-fired with
                            // only its classification replaced; a cancel completes the wait with a
                            // Failure so the caller resumes.
                            if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && picked != null) {
                                // Reuses the failed request's customer, capture type, asset and
                                // document, so an asset that was already captured is sent again
                                // rather than captured a second time.
                                val updatedRequest = CustomerDocumentCaptureRequest(error.request.customer, error.request.assetCaptureType, picked as CustomerDocumentClassification, error.request.asset, error.request.customerDocument)
                                // The retry is launched in the fragment's lifecycleScope and
                                // completes pendingResult when it finishes.
                                fragment.lifecycleScope.launch { refireCaptureRequest(pendingResult, updatedRequest) }
                            } else {
                                // Any close other than TRUE, or TRUE with no type picked, ends the
                                // wait.
                                pendingResult.complete(ErrorResult(null))
                            }
                        }
                        // The picker is attached to the fragment's child fragment manager under a
                        // fixed tag.
                        documentTypePickerFragment.show(fragment.childFragmentManager, "customerDocumentTypePicker")

                        // Suspends until the picker closes, then returns whatever the retry or the
                        // cancel produced.
                        return pendingResult.await()
                    }
                    // These four failure types all become a POSException with a message.
                    CustomerDocumentCreateFailureType.AMSUploadFailed,
                    CustomerDocumentCreateFailureType.CustomerUpdateFailed,
                    CustomerDocumentCreateFailureType.DocumentRequired,
                    CustomerDocumentCreateFailureType.AssetCaptureTypeRequired -> ErrorResult(
                        POSException(
                            when {
                                // A non-empty gateway message is passed through. If it is empty,
                                // for example after a failed upload, the localized
                                // attachment-add-failed text is used instead.
                                error.error.isNotEmpty() -> error.error
                                else -> fragment.getString(R.string.customer_attachment_add_failed)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs the capture on ExecutorHolder2.dispatcher for callers that have only a customer and
     * classification.
     */
    suspend fun captureCustomerDocument(customer: Customer, classification: CustomerDocumentClassification?): OperationResult<Customer, POSException?> =
        withContext(ExecutorHolder2.dispatcher) {
            // Switches to ExecutorHolder2.dispatcher for the whole flow, including the dialogs and
            // the gateway call.
            startCustomerDocumentCapture(customer, classification)
        }

    /**
     * Mirrors the capture flow but returns the updated CustomerDocument, or null when it is not
     * found.
     */
    suspend fun startCustomerDocumentUpdate(request: CustomerDocumentUpdateRequest): OperationResult<CustomerDocument?, POSException?> {
        val backend = POSApplication.getInstance().appComponent() as AppComponent
        val gateway = backend.customerDocumentGateway.get()

        // On success, finds the document whose id equals the reference's documentId in the
        // customer's document list. If there is no match, the result is SuccessResult(null).
        return when (val result = gateway.updateCustomerDocument(request)) {
            is SuccessResult -> SuccessResult((result.value as CustomerDocumentReference).let { ref -> ref.customer.documentData.documents.firstOrNull {it.id == ref.documentId} })
            is ErrorResult -> {
                // The id is read from the original request so that the retry inside the callback
                // updates the same document.
                val requestDocumentId = request.customerDocumentId
                val error = result.error as CustomerDocumentUpdateRequestFailure
                when (error.failureType) {
                    // As with capture, a failed picture capture gives an error with no message.
                    CustomerDocumentUpdateFailureType.PictureCaptureFailed -> ErrorResult(null)
                    CustomerDocumentUpdateFailureType.DocumentTypeRequired -> {
                        // Let the user pick the document type and wait for the retried update
                        val documentTypePickerFragment = CustomerAttachmentsTypePickerFragment()
                        val pendingResult = CompletableDeferred<OperationResult<CustomerDocument?, POSException?>>()
                        documentTypePickerFragment.dialogResultListener = MessageBoxCallback { value, picked ->
                            // As for a capture, but the re-fired update keeps the original document id.
                            if (value == MessageBoxFragmentBase.MessageBoxClosedValue.TRUE && picked != null) {
                                // A capture request is built here, and refireUpdateRequest turns
                                // it back into an update request carrying requestDocumentId.
                                val updatedRequest = CustomerDocumentCaptureRequest(error.request.customer, error.request.assetCaptureType, picked as CustomerDocumentClassification, error.request.asset, error.request.customerDocument)
                                fragment.lifecycleScope.launch { refireUpdateRequest(pendingResult, updatedRequest, requestDocumentId) }
                            } else {
                                pendingResult.complete(ErrorResult(null))
                            }
                        }
                        documentTypePickerFragment.show(fragment.childFragmentManager, "customerDocumentTypePicker")

                        // Waits for the picker, then returns the retried update's result or
                        // ErrorResult(null).
                        return pendingResult.await()
                    }
                    else -> ErrorResult(
                        POSException(
                            when {
                                // Every other update failure type falls back to the localized
                                // profile-picture-update-failed text when the gateway message is
                                // empty.
                                error.error.isNotEmpty() -> error.error
                                else -> fragment.getString(R.string.customer_profile_picture_update_failed)
                            }
                        )
                    )
                }
            }
        }
    }

}
