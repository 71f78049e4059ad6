package unnamed

/**
 * The license data service as the gift card application service is given it (the graph builds it
 * with DataServiceProvider.createLicenseDataService); the gift card service makes no call on it.
 */
interface ServiceContext
