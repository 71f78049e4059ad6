package unnamed

/**
 * The customer queue's name for the customer lookup (the graph gives it the DomainCustomerProvider).
 */
typealias GetCustomerService = CustomerProvider
