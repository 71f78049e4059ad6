package com.dorlelia.pos.fragments.dialogs

import androidx.lifecycle.b0

import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer

/**
 * Lets getIsMedicalFromCustomer be passed wherever a customer-to-flag function is expected.
 */
internal class SetCustomerMedicalFunction(val receiver: EditCustomerViewModel) : (Resource<Customer>) -> b0<Boolean?> {
   override fun invoke(resource: Resource<Customer>): b0<Boolean?> = receiver.getIsMedicalFromCustomer(resource)
}
