package unnamed

/**
 * The type under which the dependency graph's data service factory hands out the traceability data service (the same service as createTraceabilityDataService builds)
 * (DataServiceProvider.createCardPaymentService builds a TraceabilityDataService). No caller reads a member of it.
 */
interface ICardPaymentService
