package unnamed

/** The customer search repository over the customer search API and the customer converter (binding 95, RepositoryModule.provideCustomerSearchRepository). */
class CustomerSearchRepository(private val customerSearchApi: CustomerSearchApi, private val customerConverter: CustomerMapper)
