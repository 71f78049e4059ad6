package unnamed

// The roles SpringbigDataService is handed out under (its rewards, its offers, a customer's
// loyalty); their users reach the calls through the data service itself.

/** Marks a class as one of the app's data services. */
interface DataServiceMarker

/** The location's loyalty rewards. */
interface RewardsSource

/** A customer's loyalty offers. */
interface OffersSource

/** A customer's loyalty points. */
interface LoyaltySource
