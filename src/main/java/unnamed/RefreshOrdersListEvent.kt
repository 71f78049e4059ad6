package unnamed

/** Posted when the orders list must be loaded again. */
class RefreshOrdersListEvent
