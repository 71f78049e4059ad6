package unnamed

/**
 * The cash-management data service as the provider hands it out; CashManagementApplicationService
 * casts it to CashManagementDataService for every call.
 */
interface ICashManagementDataService
