package unnamed

import java.util.UUID

/**
 * Posted on the session's event bus once a customer fetched again from the CRM service is saved to the local cache
 * (SaleInvoiceMapperJavaShim.getCustomer); customerId names the customer.
 */
class CustomerRefreshedEvent(val customerId: UUID)
