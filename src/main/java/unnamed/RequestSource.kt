package unnamed

/**
 * What a cart command's checks run against (RequestFactory2, ChainedOperation): the current cart
 * as it stood before the command, and the products the recalculation priced it against (the stock
 * check, CartValidators.validateTotals, counts the lines' quantities against their availability).
 */
class RequestSource(@JvmField val cart: Cart, @JvmField val options: Map<ProductUuidKey, ProductFull>)
