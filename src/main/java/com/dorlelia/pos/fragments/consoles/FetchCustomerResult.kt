package com.dorlelia.pos.fragments.consoles

import unnamed.NonInstantiableBase
import java.util.UUID

/**
 * The result is the type that onCustomerFetchCompleted splits into Success and Failure.
 */
private suspend fun CustomersConsoleFragment.fetchOnBackground(customerId: UUID): NonInstantiableBase {
    return customerRepository.fetchCustomerByIdAndFallbackToCache(customerId)
}
