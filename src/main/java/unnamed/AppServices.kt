package unnamed

/**
 * The app's application services as the room product cache takes them (see SalesServiceLocator): the graph hands
 * it its aggregator service (AggregatorApplicationService), which it reads the detailed products through.
 */
interface AppServices
