/*
 * Coordinates capturing, updating and deleting customer documents through the CRM application
 * service, and tells the session when a customer changed. It builds a CustomerDocumentHelper whose
 * callbacks point back at this class's upload and notify methods and at the service's delete call.
 * Each request then goes to the helper or to an action object. After any successful result, the
 * affected customer's id is posted to the session state. Failures are returned unchanged and post
 * nothing.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import java.util.UUID
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.SalesServiceLocator as AppComponent
import unnamed.CapturedDocumentAsset
import unnamed.CustomerDocumentCaptureRequest
import unnamed.CustomerDocumentReference
import unnamed.CustomerDocumentUpdateRequest
import com.dorlelia.pos.applicationServices.ICustomerApplicationService
import unnamed.ICustomerDocumentAsset
import net.elrozo.domain.covaresult.CovaResult
import unnamed.StringUtils
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.UuidHolder2

class CustomerDocumentGateway(val documentService: ICustomerApplicationService) {
    /**
     * The helper receives the repository from the app graph when this gateway is built. The delete
     * callback casts documentService to CustomerApplicationService on each run, so a service of
     * another type throws ClassCastException only when a delete is attempted.
     */
    val customerDocumentHelper = CustomerDocumentHelper(
        (POSApplication.getInstance().appGraph as AppComponent).customerGateway.repository,
        ::uploadCustomerDocumentToCRM,
        ::notifyCustomerChanged,
        { customer, documentId ->
            (documentService as CustomerApplicationService).deleteCustomerDocument(customer.id, documentId)
        })

    suspend fun updateCustomerDocument(fe: CustomerDocumentUpdateRequest): CovaResult<Any?, Any?> {
        val result = customerDocumentHelper.customerDocumentUpdateRequested(fe)
        if (result is Success<*>) {
            notifyCustomerChanged((result.value as CustomerDocumentReference).customer)
        }
        return result
    }

    suspend fun deleteCustomerDocument(customer: Customer, id: UUID): CovaResult<Any?, Any?> {
        val result = DeleteCustomerDocumentAction(customerDocumentHelper, customer, id)()
        if (result is Success<*>) {
            notifyCustomerChanged(result.value as Customer)
        }
        return result
    }

    suspend fun captureCustomerDocument(ud: CustomerDocumentCaptureRequest): CovaResult<Any?, Any?> {
        val d = CustomerDocumentCaptureRequestedAction(customerDocumentHelper, ud)()
        // A successful capture is reduced to the customer plus the id of the newly created
        // document; the !! throws if the capture carried no document.
        val result = d.mapSuspend { captured ->
            val request = captured
            CustomerDocumentReference(request.customer, request.customerDocument!!.id)
        }
        if (result is Success<*>) {
            notifyCustomerChanged((result.value as CustomerDocumentReference).customer)
        }
        return result
    }

    suspend fun getCustomerAsset(ud: CustomerDocumentCaptureRequest): ICustomerDocumentAsset {
        val picture = (POSApplication.getInstance().appGraph as AppComponent).gateway.capturePicture(ud.assetCaptureType,
            POSApplication.getInstance().mainActivity!!)
            ?: throw POSException(StringUtils.getString(R.string.all_picture_capture_failed))
        // The classification comes from the request's existing asset, or is null when the request
        // has none; the new picture supplies the path and bitmap.
        val classification = (ud.asset as CapturedDocumentAsset?)?.classification
        return CapturedDocumentAsset(picture.path, (classification), picture.bitmap)
    }

    suspend fun uploadCustomerDocumentToCRM(customerId: UUID, ct: ICustomerDocumentAsset,
                                            classification: CustomerDocumentClassification): CustomerDocument {
        // Only CapturedDocumentAsset carries the path and bitmap the upload needs; any other asset
        // type throws a POSException with no message.
        if (ct is CapturedDocumentAsset) {
            return (documentService as CustomerApplicationService)
                .uploadCustomerDocument(customerId, ct.path, classification, ct.bitmap) as CustomerDocument
        } else {
            throw POSException()
        }
    }

    suspend fun notifyCustomerChanged(customer: Customer) {
        POSApplication.getInstance().sessionState.post(UuidHolder2(customer.id))
    }
}
