package unnamed

/**
 * The application's dependency graph as the customer screens read it (POSApplication.appComponent();
 * the graph is the SalesServiceLocator).
 */
typealias ARetail = SalesServiceLocator
