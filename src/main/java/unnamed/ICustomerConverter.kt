package unnamed

/**
 * Converts customers between the app's Customer model and the CRM service's models; CustomerMapper
 * is the one implementation, and its callers cast to it for the conversions they need.
 */
interface ICustomerConverter
