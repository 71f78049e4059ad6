package unnamed

/** The company settings mapper (binding 110, MapperModule.provideCompanySettingsMapper). */
class CompanySettingsMapper
