package unnamed

/**
 * Posted on the session's event bus after the product library has been refreshed in the
 * background.
 */
class ProductsRefreshedEvent
