package unnamed;

import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService;

/**
 * The type under which the application holds its dependency graph; SalesServiceLocator is the
 * graph that implements it.
 */
public interface AppGraph {
    /** The mobile (cloud) printing application service, which the printer settings read. */
    MobilePrintingApplicationService getMobilePrintingApplicationService();
}
