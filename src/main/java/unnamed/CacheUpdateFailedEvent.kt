package unnamed

/**
 * Posted on the session bus when a product-cache update fails; error is why (its message, when it
 * has one, is shown to the user by the product library's nav bar).
 */
class CacheUpdateFailedEvent(@JvmField val error: Throwable)
