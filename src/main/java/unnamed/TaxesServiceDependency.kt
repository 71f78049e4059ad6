package unnamed

/** The second dependency TaxesApplicationService is built with; the service calls none of its members. */
interface TaxesServiceDependency
