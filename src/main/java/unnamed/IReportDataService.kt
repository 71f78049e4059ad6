package unnamed

/**
 * The report data service as the provider hands it out (DataServiceProvider.createReportDataService);
 * no caller reaches a member through this type.
 */
interface IReportDataService
