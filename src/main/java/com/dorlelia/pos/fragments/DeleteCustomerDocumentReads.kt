package com.dorlelia.pos.fragments

import com.dorlelia.pos.gateways.crm.CustomerDocumentDeleteFailureType
import com.dorlelia.pos.gateways.crm.CustomerDocumentGateway
import com.dorlelia.pos.models.customer.Customer
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult
import unnamed.DocumentDeleteError

/**
 * The gateway's delete for a dialog whose document may be missing (DeleteCustomerDocumentTask hands on
 * `customerDocument?.id`): with no document id there is no document to delete, so the delete fails as
 * documentDoesntExist with no message (the task then shows customer_attachment_not_found); otherwise
 * the gateway's own delete.
 */
internal suspend fun CustomerDocumentGateway.deleteCustomerDocument(customer: Customer, id: UUID?): CovaResult<Any?, Any?> =
    if (id == null) {
        CovaResult.Failure(DocumentDeleteError(CustomerDocumentDeleteFailureType.documentDoesntExist, ""))
    } else {
        deleteCustomerDocument(customer, id)
    }
