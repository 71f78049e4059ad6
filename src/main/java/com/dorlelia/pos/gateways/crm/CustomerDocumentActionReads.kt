package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.applicationServices.CustomerApplicationService
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import java.util.UUID
import unnamed.CustomerDocumentCaptureRequest
import unnamed.ICustomerDocumentAsset
import unnamed.SalesServiceLocator as AppComponent

/*
 * What the customer document actions (CustomerDocumentCaptureRequestedAction, DeleteCustomerDocumentAction
 * and their steps) ask of the document helper and the request, on the helper as the gateway builds it.
 */

/** The request with some parts replaced; the capture source stays (as the request's copy$default keeps it). */
internal fun CustomerDocumentCaptureRequest.copy(
    customer: Customer = this.customer,
    classification: CustomerDocumentClassification? = this.classification,
    asset: ICustomerDocumentAsset? = this.asset,
    customerDocument: CustomerDocument? = this.customerDocument,
): CustomerDocumentCaptureRequest = CustomerDocumentCaptureRequest(customer, assetCaptureType, classification, asset, customerDocument)

/** The graph's document gateway (one for the app), whose capture and document service the helper's steps use. */
private val documentGateway: CustomerDocumentGateway
    get() = (POSApplication.getInstance().appGraph as AppComponent).customerDocumentGateway.get()

/**
 * The picture for a request that has none yet, taken from the source the user chose (the
 * gateway's getCustomerAsset: camera or gallery); a capture that gives no picture throws.
 */
internal suspend fun CustomerDocumentHelper.saveListener(request: CustomerDocumentCaptureRequest): ICustomerDocumentAsset =
    documentGateway.getCustomerAsset(request)

/** Deletes the customer's document from the customer service. */
internal suspend fun CustomerDocumentHelper.deleteListener(customerId: UUID, documentId: UUID) {
    (documentGateway.documentService as CustomerApplicationService).deleteCustomerDocument(customerId, documentId)
}
