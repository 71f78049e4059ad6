package unnamed

/**
 * Puts a customer on the current cart (SetCustomerOnCurrentCartHandler); a customer already on
 * the cart is replaced only when replaceExisting is set.
 */
data class SetCustomerRequest(@JvmField val customer: CustomerAccount4, @JvmField val replaceExisting: Boolean)
