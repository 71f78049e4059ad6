/*
 * Applies the result of a document update to the dialog fragment. Buttons are reset for every
 * outcome. A success stores the returned document and its id on the fragment and then redraws the
 * image.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.CustomerDocument
import unnamed.CustomerDocumentDialogFragment
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import net.elrozo.domain.covaresult.Result2
import unnamed.MessageDisplay

internal class UpdateDocumentResultHandler(
        private val fragment: CustomerDocumentDialogFragment,
        private val updateResult: Result2<CustomerDocument?, POSException?>
){
    fun run() {
        fragment.resetButtons()

        if (updateResult is Success) {
            fragment.customerDocument = updateResult.value
            fragment.customerDocumentId = updateResult.value?.id
            fragment.setDocumentImage()
        }
        else if (updateResult is Failure) {
            // A Failure with a null error only resets the buttons and shows no message.
            if (updateResult.error != null) {
                MessageDisplay.displayException(updateResult.error, fragment.parentFragment as POSFragmentBase)
            }
        }
    }
}
