package unnamed

/**
 * Why the customer could not be taken off the current cart (StateReducer): the cart is not open
 * for edit, or AlpineIQ or Springbig loyalty discounts still stand on it (they must be removed
 * first, so no points are lost).
 */
sealed class RemoveCustomerFailure {
    data object CartInInvalidState : RemoveCustomerFailure()
    data object AlpineIqDiscountsOnCart : RemoveCustomerFailure()
    data object SpringbigDiscountsOnCart : RemoveCustomerFailure()
}
