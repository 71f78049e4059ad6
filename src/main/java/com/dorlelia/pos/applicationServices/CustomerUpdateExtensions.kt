package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMCustomer
import kotlin.jvm.internal.Ref

internal suspend fun CustomerApplicationService.updateExtensions(
    originalCustomer: CRMCustomer,
    currentCustomer: CRMCustomer,
    errorMessage: Ref.ObjectRef<String?>
) {
    // Errors go into errorMessage instead of propagating, so the other update steps still run.
    try {
        updateCustomerExtensions(
            originalCustomer,
            currentCustomer
        )
    } catch (e: Exception) {
        errorMessage.element = combineErrorMessages(errorMessage.element, "Failed to update customer extensions [${e.message}]")
    }
}
