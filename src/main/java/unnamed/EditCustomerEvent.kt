package unnamed

import java.util.UUID

/** Asks the customers console to open the editor for the customer with [customerId]; [removeCallback] as the console takes it. */
class EditCustomerEvent(@JvmField val customerId: UUID, @JvmField val removeCallback: Boolean)
