/*
 * Adds the profile's customer to the queue; throws if content has no customer.
 */
package com.dorlelia.pos.fragments.content

private class AddCustomerToQueueAction(private val content: CustomerProfileContent) {

    suspend fun add() {
        val customer = content.customer!!
        content.addCustomerToQueue(customer)
    }
}
