package unnamed

import com.dorlelia.pos.gateways.orders.SaleCreationFailureType

/** Why an order could not be created, with the value that failed. */
data class OrderCreationFailure(val type: SaleCreationFailureType, val hashable: HashableBase)
