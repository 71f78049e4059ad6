package unnamed

/**
 * What a cart command's checks run against (RequestFactory2, ChainedOperation): the current cart
 * as it stood before the command, and the products the recalculated cart was priced with
 * (CalculatedCart.products: ProductFull by product key; the stock checks read their availability).
 */
class RequestSource(@JvmField val cart: Cart, @JvmField val options: Map<ProductUuidKey, Any?>)
