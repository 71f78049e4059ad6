package unnamed

/**
 * The loyalty data service as the component hands it out; CustomerApplicationService casts it to
 * LoyaltyDataService for its calls.
 */
interface ILoyaltyDataService
