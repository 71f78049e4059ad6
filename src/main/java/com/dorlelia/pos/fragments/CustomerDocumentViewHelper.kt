package com.dorlelia.pos.fragments

import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import java.util.UUID
import unnamed.AwaitableDeferred
import unnamed.CommonUtils2
import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentUpdateRequest
import kotlinx.coroutines.Deferred
import unnamed.SalesServiceLocator

class CustomerDocumentViewHelper( val fragment: POSFragmentBase) {
    /**
     * The deferred must be an AwaitableDeferred, or the cast throws ClassCastException and the
     * caller is never completed. It completes with the capture result, which may be null.
     */
    private suspend fun refireCaptureRequest(returnDeferred : Deferred<CustomerDocument?>, updatedRequest : CustomerDocumentCaptureRequest) {
        val result = startCustomerDocumentCapture(updatedRequest)
        (returnDeferred as AwaitableDeferred).complete(result)
    }

    /**
     * Carries every field of the capture request over unchanged and adds existingDocumentId, so
     * the rerun updates that document instead of capturing a new one.
     */
    private suspend fun refireUpdateRequest(deferred : Deferred<CustomerDocument?>, updatedRequest : CustomerDocumentCaptureRequest, existingDocumentId: UUID) {
        val request = CustomerDocumentUpdateRequest(
            customer = updatedRequest.customer,
            classification = updatedRequest.classification,
            customerDocument = updatedRequest.customerDocument,
            asset = updatedRequest.asset,
            assetCaptureType = updatedRequest.assetCaptureType,
            customerDocumentId = existingDocumentId
        )
        val result = startCustomerDocumentUpdate(request)
        (deferred as AwaitableDeferred).complete(result)

    }

    suspend fun startCustomerDocumentCapture(customer: Customer, requestedClassification: CustomerDocumentClassification?): CustomerDocument? {
        val gateway = CommonUtils2.getBackend<SalesServiceLocator>().getGateway()
        // The when covers every classification plus null, so a new enum value will not compile
        // until it is mapped. Only CustomerProfile gets the profile-picture wording.
        val (titleStringResourceId, subtitleStringResourceId) = when(requestedClassification) {
            CustomerDocumentClassification.CustomerProfile -> R.string.customer_profile_picture to R.string.customers_use_the_camera_to_tak_a_photo_of_the_customer_or_choose_from_existing_image
            CustomerDocumentClassification.DocumentFront, CustomerDocumentClassification.DocumentBack, CustomerDocumentClassification.ProofOfIncome, CustomerDocumentClassification.Signature, CustomerDocumentClassification.Other, null-> R.string.settings_upload_image to R.string.settings_how_would_you_like_to_select_your_image
        }
        val type = gateway.showSourceChooserDialog(fragment, titleStringResourceId, subtitleStringResourceId)
        // The source picked in the dialog is passed on; the last two arguments are left null.
        val request = CustomerDocumentCaptureRequest(customer, type, requestedClassification, null, null)
        return startCustomerDocumentCapture(request)
    }
    suspend fun startCustomerDocumentUpdate(customer: Customer, existingDocumentId: UUID, requestedClassification: CustomerDocumentClassification?): CustomerDocument? {
        val gateway = CommonUtils2.getBackend<SalesServiceLocator>().getGateway()
        // The profile-picture wording is used whatever requestedClassification is.
        val type = gateway.showSourceChooserDialog(fragment, R.string.customer_profile_picture, R.string.customers_use_the_camera_to_tak_a_photo_of_the_customer_or_choose_from_existing_image)
        val request = CustomerDocumentUpdateRequest(customer, type, requestedClassification, null, null, existingDocumentId)
        return startCustomerDocumentUpdate(request)
    }


    suspend fun startCustomerDocumentCapture(updateRequest: CustomerDocumentCaptureRequest): CustomerDocument ? = TODO()
    suspend fun startCustomerDocumentUpdate(updateRequest: CustomerDocumentUpdateRequest): CustomerDocument ? = TODO()
}
