package unnamed

/**
 * Posted on the session's event bus when a CRM customer lookup has ended, after a failed one too
 * (SaleInvoiceMapperJavaShim.getCustomer).
 */
class CrmServiceCallCompletedEvent
