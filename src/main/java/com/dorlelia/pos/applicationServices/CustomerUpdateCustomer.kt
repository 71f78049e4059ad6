package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMCustomer
import kotlin.jvm.internal.Ref

/**
 * Takes current before original, the reverse of the other update steps.
 */
internal suspend fun CustomerApplicationService.updateCustomerRecord(
    currentCustomer: CRMCustomer,
    originalCustomer: CRMCustomer,
    errorMessage: Ref.ObjectRef<String?>,
) {
    try {
        // Skips the service call when equals finds no change.
        if (currentCustomer != originalCustomer) {
            customerDataService.updateCustomer(currentCustomer)
        }
    } catch (e: Exception) {
        errorMessage.element = combineErrorMessages(errorMessage.element, "Failed to update customer [${e.message}]")
    }
}
