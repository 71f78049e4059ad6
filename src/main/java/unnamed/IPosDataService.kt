package unnamed

/**
 * The type under which the dependency graph's data service factory hands out the POS data service
 * (DataServiceProvider.createCashDrawerDataService builds a PosDataService). No caller reads a member of it.
 */
interface IPosDataService
