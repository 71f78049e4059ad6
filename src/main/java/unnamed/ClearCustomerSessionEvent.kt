package unnamed

import java.util.UUID

/** Posted on the session bus to clear the customer session of the customer with this id. */
class ClearCustomerSessionEvent(@JvmField val customerId: UUID)
