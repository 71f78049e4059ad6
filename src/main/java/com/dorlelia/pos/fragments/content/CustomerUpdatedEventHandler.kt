/*
 * Keeps the profile in step with the repository. handle observes the customer's LiveData for the
 * view lifecycle, and each Success replaces the content's customer and refreshes it.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.constants.enums.ResourceStatus
import com.dorlelia.pos.models.customer.Customer
import unnamed.LiveDataCombiner
import unnamed.SalesServiceLocator
import unnamed.ServiceLocators

private class CustomerUpdatedEventHandler(private val content: CustomerProfileContent) {

    private fun onCustomerUpdated(customer: Customer, status: ResourceStatus) = when {
        // Updates are ignored until the content already holds a customer.
        content.customer != null && status == ResourceStatus.Success -> {
            content.customer = customer
            // An IllegalStateException from refresh is swallowed, so the observer keeps running.
            try { content.refresh(content.customer) } catch (ex: IllegalStateException) { }
        }
        else -> Unit
    }

    /**
     * customerId must be non-null when this is called, or the !! throws.
     */
    fun handle() {
        val customerGateway = (ServiceLocators.get(Unit) as SalesServiceLocator).customerGateway
        LiveDataCombiner.observeWith(
            customerGateway.repository.getCustomerById(content.customerId!!),
            content.viewLifecycleOwner,
            listOf(ResourceStatus.Success),
            ::onCustomerUpdated
        )
    }
}
