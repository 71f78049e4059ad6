/*
 * Adapts EditCustomerViewModel.getIsMedLicenseTemporary into a function object over a customer
 * resource, for code that expects a function value.
 */
package com.dorlelia.pos.fragments.dialogs

import androidx.lifecycle.LiveData

import com.dorlelia.pos.models.Resource
import com.dorlelia.pos.models.customer.Customer

internal class SetCustomerLicenseFunction(val receiver: EditCustomerViewModel) : (Resource<Customer>) -> LiveData<Boolean?> {
   override fun invoke(resource: Resource<Customer>): LiveData<Boolean?> = receiver.getIsMedLicenseTemporary(resource)
}
