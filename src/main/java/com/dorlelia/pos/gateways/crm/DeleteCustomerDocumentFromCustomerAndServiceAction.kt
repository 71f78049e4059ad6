/*
 * Removes one document through the helper's delete listener and from the customer's document list,
 * then returns an updated copy of the customer. The listener runs first, so if it throws, the list
 * is left unchanged and the failure is documentDeleteFailed.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.models.customer.Customer

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.DocumentDeleteError
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

internal class DeleteCustomerDocumentFromCustomerAndServiceAction(
    private val helper: CustomerDocumentHelper, private val customer: Customer,
    private val documentId: UUID?
) {
    suspend operator fun invoke(): CovaResult<Customer, DocumentDeleteError> =
        withContext(Dispatchers.IO) {
            try {
                // The !! throws on a null id, and the catch below turns that into
                // documentDeleteFailed; DeleteCustomerDocumentAction rejects a null id before it
                // gets here.
                helper.deleteListener(customer.id, documentId!!)
                val updatedList = with(customer.documentData) {
                    // filterNot drops every document with this id, so duplicates are removed too;
                    // an id that matches nothing leaves the list as it was.
                    documents.filterNot { it.id == documentId }
                }

                val updated = with(customer.documentData) {
                    copy(documents = updatedList)
                }

                Success(customer.copy(documentData = updated))
            } catch (e: Exception) {
                Failure(
                    DocumentDeleteError(
                        domain = CustomerDocumentDeleteFailureType.documentDeleteFailed,
                        message = e.message ?: ""
                    )
                )
            }
        }
}
