package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.models.customer.CRMCustomer
import kotlin.jvm.internal.Ref

internal suspend fun CustomerApplicationService.updateContactMethods(
    originalCustomer: CRMCustomer,
    currentCustomer: CRMCustomer,
    errorMessage: Ref.ObjectRef<String?>,
) {
    // Failures are appended to the accumulated message, not rethrown, so earlier steps' error text
    // is kept.
    try {
        updateCustomerContactMethods(
            originalCustomer,
            currentCustomer
        )
    } catch (e: Exception) {
        errorMessage.element = combineErrorMessages(errorMessage.element, "Failed to update customer contact method [${e.message}]")
    }
}
