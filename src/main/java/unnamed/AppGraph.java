package unnamed;

import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService;
import com.dorlelia.pos.applicationServices.TimeClockApplicationService;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.models.customer.CustomerUtilities;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import dagger.internal.Provider;

/**
 * The type under which the application holds its dependency graph; SalesServiceLocator is the
 * graph that implements it.
 */
public interface AppGraph {
    /** The mobile (cloud) printing application service, which the printer settings read. */
    MobilePrintingApplicationService getMobilePrintingApplicationService();

    /** The security utility (binding 28), which the menu drawer reads. */
    ISecurityUtility getSecurityUtility();

    /** The payment methods (binding 161), which the cash management summary reads. */
    Provider<PaymentMethodUtilities> getPaymentMethodUtilitiesProvider();

    /** The cash management application service (binding 101), which the cash management summary reads. */
    Provider<CashManagementApplicationService> getCashManagementApplicationServiceProvider();

    /** The console navigation controller (binding 59), as the cash management summary reads it. */
    Provider<ConsoleNavController> getSecurityServiceProvider();

    /** The console navigation controller, as the menu drawer reads it. */
    ConsoleNavController provideConsoleNavController();

    /** The time clock application service (binding 33), which the menu drawer reads. */
    TimeClockApplicationService provideTimeClockApplicationService();

    /** Injects the customer utilities' members (it has none), as its init asks the graph. */
    void inject(CustomerUtilities customerUtilities);

    /** The sale events outbox, which SaleEventsOutboxProcessWorker drains. */
    com.dorlelia.pos.utilities.analytics.SaleEventsRepository getSaleEventsRepository();
}
