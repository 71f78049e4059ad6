package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.constants.enums.CustomerDocumentClassification
import com.dorlelia.pos.fragments.CustomerDocumentViewHelper
import java.util.Objects
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.MessageDisplay
import net.elrozo.domain.covaresult.CovaResult.Success

private class SetupCustomerUiAction(private val content: CustomerProfileContent) {

    suspend fun setup() {
        // Throws NullPointerException at once if content.current is null, before any capture
        // starts.
        val customerDocumentViewHelper = CustomerDocumentViewHelper(Objects.requireNonNull(content.current))
        val documentResult = customerDocumentViewHelper.captureCustomerDocument(
            content.customer!!,
            CustomerDocumentClassification.ProfilePhoto
        )

        // Loading is hidden whatever the capture result, and before any error is shown.
        content.hideLoading()

        // A Failure whose error is null shows nothing.
        when (documentResult) {
            is Success -> Unit
            is Failure -> documentResult.error?.let { MessageDisplay.displayException(it, content.current) }
        }

    }
}
