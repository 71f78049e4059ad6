package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMCustomer
import kotlin.jvm.internal.Ref

internal suspend fun CustomerApplicationService.updateAddresses(
    originalCustomer: CRMCustomer,
    currentCustomer: CRMCustomer,
    errorMessage: Ref.ObjectRef<String?>,
) {
    // Failures are added to the shared error message instead of rethrown, so later update steps
    // still run.
    try {
        updateCustomerAddresses(
            originalCustomer,
            currentCustomer
        )
    } catch (e: Exception) {
        errorMessage.element = combineErrorMessages(errorMessage.element, "Failed to update customer address [${e.message}]")
    }
}
