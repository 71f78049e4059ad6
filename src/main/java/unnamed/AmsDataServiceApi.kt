package unnamed

/**
 * The asset management data service as the graph hands it out; image download and upload are
 * made on AmsDataService itself.
 */
interface AmsDataServiceApi
