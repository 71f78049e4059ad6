package unnamed

/**
 * Common type of the data services that their users hold without naming the concrete service; each
 * user casts it to the service it needs (SpringbigDataService, the cannabis-purchase service).
 */
interface DataService
