package unnamed

/** Posted when the product filters changed (such as hiding out-of-stock products), so product lists reload. */
class RefreshProductsWithFilterEvent
