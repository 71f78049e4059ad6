package unnamed

/**
 * The customer group repository (binding 54, RepositoryModule.provideCustomerGroupRepository) over
 * the data service and the group mapper; the graph hands it to the customer application service as
 * its ICompanyDataService.
 */
class CustomerGroupRepository(private val dataService: DataService, private val groupMapper: GroupMapper) : ICompanyDataService
