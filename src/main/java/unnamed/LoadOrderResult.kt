package unnamed

/**
 * What the orders console's order load gives the order details page (OrdersConsoleFragment.loadOrder, handed to the
 * page as its onLoad; OrderDetailPageLoad keeps it as the page's fragment): a new purchase-limits screen, which the page
 * puts into its purchase-limit section (PurchaseLimitAdapterFragment, SwitchingFunction kind 15). The screen reads the
 * limits from the console's ProfileViewModel (its grandparent's, ActionDispatcher0 kind 3), which the load clears and
 * then fills with the order's limits.
 */
typealias LoadOrderResult = PurchaseLimitsFragment
