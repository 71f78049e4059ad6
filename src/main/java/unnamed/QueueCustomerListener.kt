package unnamed

import com.dorlelia.pos.models.customer.QueuedCustomer

/**
 * Called when a queued customer is served from the queue list (CustomerQueueAdapter's serve
 * button); overrideExistingCartCustomer replaces a customer already on the cart.
 */
fun interface QueueCustomerListener {
    fun serveCustomer(customer: QueuedCustomer, overrideExistingCartCustomer: Boolean)
}
