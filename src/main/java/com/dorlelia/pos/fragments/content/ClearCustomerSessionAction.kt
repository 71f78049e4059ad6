/*
 * Posts a ClearCustomerSessionEvent with the customer's id to the application's shared session
 * state. The action changes nothing else itself.
 */
package com.dorlelia.pos.fragments.content

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.customer.Customer
import unnamed.ClearCustomerSessionEvent

private class ClearCustomerSessionAction(private val customer: Customer) {

    fun clear() {
        POSApplication.getInstance().sessionState.post(
            ClearCustomerSessionEvent(customer.id)
        )
    }
}
