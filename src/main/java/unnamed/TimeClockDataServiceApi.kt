package unnamed

/**
 * The time clock data service as the graph hands it out; its one call, the signed-in user's time
 * clock record, is made on TimeClockDataService itself.
 */
interface TimeClockDataServiceApi
