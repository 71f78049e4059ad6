/*
 * Deletes one customer document through the backend's document gateway and updates the dialog
 * fragment to match the result. On success, an editable dialog resets its buttons and redraws its
 * image, while a non-editable one is dismissed. On failure, the buttons are reset and an error
 * message is shown on the parent fragment.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.gateways.crm.CustomerDocumentDeleteFailureType
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.CustomerDocument
import unnamed.CustomerDocumentDialogFragment
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.DocumentDeleteError
import unnamed.MessageDisplay
import unnamed.CommonUtils
import unnamed.SalesServiceLocator

internal class DeleteCustomerDocumentTask(
        private val customer: Customer,
        private val customerDocument: CustomerDocument?,
        private val fragment: CustomerDocumentDialogFragment
) {
    suspend fun run() {
        val gateway = CommonUtils.getBackend(Unit).customerDocumentGateway.get()
        //Do backend query to delete/remove attachment
        val deleteResult = gateway.deleteCustomerDocument(
                customer,
                customerDocument?.id)

        // Any result that is neither Success nor Failure gets no UI update.
        if (deleteResult is Success) {
            if (fragment.isEditable) {
                fragment.resetButtons()
                fragment.setDocumentImage()
            } else {
                fragment.dismiss()
            }
        } else if (deleteResult is Failure) {
            val error = deleteResult.error as DocumentDeleteError
            fragment.resetButtons()
            val errorMessage: String

            // Text from the error takes priority, and only empty text falls back to a message
            // chosen by failure type.
            if (error.text.isNotEmpty()) {
                errorMessage = error.text
            } else {
                // customerUpdateFailed and documentDeleteFailed share one message, while
                // documentDoesntExist gets its own.
                val errorMessageResource = when (error.type) {
                    CustomerDocumentDeleteFailureType.customerUpdateFailed -> R.string.customer_attachment_delete_failed
                    CustomerDocumentDeleteFailureType.documentDeleteFailed -> R.string.customer_attachment_delete_failed
                    CustomerDocumentDeleteFailureType.documentDoesntExist -> R.string.customer_attachment_not_found
                }

                errorMessage = fragment.getString(errorMessageResource)
            }

            val exception = POSException(errorMessage)
            // The error is shown on the parent fragment, which must be a POSFragmentBase for this
            // cast to succeed.
            val parentFragment = fragment.parentFragment as POSFragmentBase
            MessageDisplay.displayErrorText(MessageDisplay.describeException(exception), parentFragment, null)
        }
    }
}
