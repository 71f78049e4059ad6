/*
 * Suspending extension on the customers console that returns the repository's lookup of one
 * customer by id as a CovaResult.
 */
package com.dorlelia.pos.fragments.consoles

import unnamed.NonInstantiableBase
import com.dorlelia.pos.models.customer.Customer
import net.elrozo.domain.covaresult.CovaResult
import java.util.UUID

internal suspend fun CustomersConsoleFragment.fetchOnBackground(customerId: UUID): CovaResult<Customer, Unit> {
    return customerRepository.fetchCustomerByIdAndFallbackToCache(customerId)
}
