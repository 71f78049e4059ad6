package unnamed

/**
 * What a cart command's checks run against (RequestFactory2, ChainedOperation): the current cart
 * as it stood before the command, and the settings the command runs under.
 */
class RequestSource(@JvmField val cart: Cart, @JvmField val options: CurrentSettings)
