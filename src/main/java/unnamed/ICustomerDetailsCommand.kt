package unnamed

/**
 * Puts a customer's changed details on every stored cart that holds that customer
 * (UpdateCustomerOnCartsCommand); the current one among them is recalculated and comes back.
 */
interface ICustomerDetailsCommand {
    suspend fun handle(customer: CustomerUpdate): List<Cart>?
}

/** The customer as it now stands; carts holding a customer with the same id take it. */
data class CustomerUpdate(@JvmField val account: CustomerAccount4)
