package unnamed

/**
 * A data service as the discount and gift card application services are given it
 * (PosDataService); they cast it to the concrete service for their requests.
 */
interface DataServiceContract
