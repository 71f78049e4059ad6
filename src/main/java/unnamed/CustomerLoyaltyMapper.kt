package unnamed

/**
 * The customer loyalty mapper (binding 53, MapperModule.provideCustomerLoyaltyMapper), which the
 * graph hands the customer application service as its ICrmDataService.
 */
class CustomerLoyaltyMapper : ICrmDataService
