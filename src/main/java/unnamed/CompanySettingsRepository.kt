package unnamed

/** The company settings repository over the taxes data service and the company settings mapper (binding 109, RepositoryModule.provideCompanySettingsRepository). */
class CompanySettingsRepository(private val companySettingsApi: ITaxesDataService, private val companySettingsMapper: CompanySettingsMapper)
