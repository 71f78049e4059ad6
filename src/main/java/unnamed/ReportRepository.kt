package unnamed

/** The report repository over the report data service (binding 88, RepositoryModule.provideReportRepository). */
class ReportRepository(private val reportApi: IReportDataService)
