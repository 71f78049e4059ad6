package unnamed

/**
 * The discount data service as the provider hands it out (DataServiceProvider.createDiscountDataService);
 * no caller reaches a member through this type.
 */
interface IDiscountDataService
