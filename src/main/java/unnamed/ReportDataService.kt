package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The report service at its base URL (the environment's report URL), as
 * DataServiceProvider.createReportDataService builds it; no call is made through it yet.
 */
internal class ReportDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), IReportDataService
