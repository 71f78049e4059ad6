/*
 * Starts a customer document update with the fragment's customer, document id and classification.
 * The result is then handled by UpdateDocumentResultHandler on ExecutorHolder2's dispatcher.
 */
package com.dorlelia.pos.fragments

import kotlinx.coroutines.withContext
import unnamed.CustomerDocumentDialogFragment
import unnamed.ExecutorHolder2

internal class UpdateDocumentTask(
        private val fragment: CustomerDocumentDialogFragment
) {
    suspend fun run() {
        val customerDocumentViewHelper = CustomerDocumentViewHelper(fragment.parentFragment as POSFragmentBase)
        // The !! operators require the customer, the document and its id to be set before run, and
        // a null throws NullPointerException.
        val updateResult = customerDocumentViewHelper.startCustomerDocumentUpdate(
            fragment.customer!!,
            fragment.customerDocument!!.id!!,
            fragment.customerDocument!!.documentClassification)
        withContext(ExecutorHolder2.dispatcher) { UpdateDocumentResultHandler(fragment, updateResult).run() }
    }
}
