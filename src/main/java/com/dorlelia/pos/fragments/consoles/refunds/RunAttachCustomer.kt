/*
 * Attaches the given customer to the sale, always overriding any existing customer.
 */
package com.dorlelia.pos.fragments.consoles.refunds

import com.dorlelia.pos.models.customer.Customer

suspend fun RefundCheckoutConsoleFragment.runAttachCustomer(customer: Customer) {
    attachCustomerToSale(customer, true)
}
