package unnamed

/**
 * The purchase-limit panel's first list (its errors and warnings): the cart view model's name for
 * the error adapter it gives the panel as its primary source.
 */
typealias TaxDisplayAdapter = PurchaseLimitErrorAdapter
