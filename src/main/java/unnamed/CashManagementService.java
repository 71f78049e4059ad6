package unnamed;

/**
 * What the cash-management screens are given from the application graph
 * (SalesServiceLocator.cashManagementServiceProvider, the cash drawer repository): the cash drawer
 * and safe operations that ICashManagementApplicationService declares and
 * CashManagementApplicationService implements. The screens cast it to
 * CashManagementApplicationService for every call.
 */
public interface CashManagementService {
}
