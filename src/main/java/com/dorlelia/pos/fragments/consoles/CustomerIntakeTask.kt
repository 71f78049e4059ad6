package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.models.customer.CustomerSummary

// Selects the single matching customer, or lists all matches when there are several
internal class CustomerIntakeTask(
    private val fragment: CustomersConsoleFragment,
    private val customers: List<CustomerSummary>
) {
    fun run() {
        fragment.viewModel.isSelectingCartCustomer = false
        // An empty list stops after the call above: nothing is selected and nothing is launched.
        if (customers.size > 0) {
            if (customers.size == 1) {
                fragment.onCustomerSelected(customers[0].id, false, "")
            } else {
                // Only reached with two or more matches.
                fragment.launchCustomerContent(customers)
            }
        }
    }
}
