/*
 * Deletes one document from a customer in three steps. It first confirms that the id is non-null
 * and belongs to one of the customer's documents. It then removes the document through the helper
 * and from the customer's document list. Finally it saves the updated customer and returns the
 * copy read back from the repository. A null or unknown id fails with documentDoesntExist before
 * the helper is called.
 */
package com.dorlelia.pos.gateways.crm

import com.dorlelia.pos.models.customer.Customer

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.elrozo.domain.covaresult.flatMapSuspend

import unnamed.DocumentDeleteError
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

internal class DeleteCustomerDocumentAction(
    private val helper: CustomerDocumentHelper, private val customer: Customer,
    private val documentId: UUID?
) {
    suspend operator fun invoke(): CovaResult<Customer, DocumentDeleteError> =
        withContext(Dispatchers.IO) {
            when {
                documentId == null -> Failure(
                    DocumentDeleteError(
                        domain = CustomerDocumentDeleteFailureType.documentDoesntExist,
                        message = ""
                    )
                )
                else -> {
                    val docs = customer.documentData.documents
                    when {
                        // An empty document list and an id that matches no document both fail with
                        // documentDoesntExist; on a match the customer passes on unchanged.
                        docs.isNotEmpty() && docs.any { it.id == documentId } -> Success(customer)
                        else -> Failure(
                            DocumentDeleteError(
                                domain = CustomerDocumentDeleteFailureType.documentDoesntExist,
                                message = ""
                            )
                        )
                    }
                }
            }.flatMapSuspend {
                // The original customer and documentId are passed here rather than the step's
                // value; documentId is non-null at this point because the null case failed above.
                DeleteCustomerDocumentFromCustomerAndServiceAction(
                    helper, customer, documentId
                ).invoke()
            }.flatMapSuspend {
                // Saves the customer returned by the delete step, with the document removed, not
                // the customer this action was given.
                SaveCustomerToRepoAction(helper, it).invoke()
            }
        }
}
