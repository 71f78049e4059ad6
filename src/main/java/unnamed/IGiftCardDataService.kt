package unnamed

/**
 * The gift card data service as the dependency graph hands it out
 * (DataServiceProvider.createSyncStatusService): GiftCardDataService. The gift card service and the
 * gift card processor cast it to the contract they call, so it declares nothing.
 */
interface IGiftCardDataService
