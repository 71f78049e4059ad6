package unnamed

/**
 * Posted on the session bus once the product library has set up its product cache and category
 * list; the sales and inventory screens reload their products and categories.
 */
class ProductCacheUpdateCompletedEvent
