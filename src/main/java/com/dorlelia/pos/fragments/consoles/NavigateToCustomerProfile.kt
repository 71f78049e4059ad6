package com.dorlelia.pos.fragments.consoles

import java.util.UUID

private fun CustomersConsoleFragment.navigateToCustomerProfile(
    customerId: UUID
) {
    // This is the same call made after creating a customer, but with the flag set to true.
    onCustomerSelected(customerId, true, "")
}
