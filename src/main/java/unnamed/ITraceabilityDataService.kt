package unnamed

/**
 * The traceability data service as the dependency graph hands it out
 * (DataServiceProvider.createTraceabilityDataService): TraceabilityDataService. Its readers cast it
 * to the traceability data service itself or to the limits source they need, so it declares nothing.
 */
interface ITraceabilityDataService
