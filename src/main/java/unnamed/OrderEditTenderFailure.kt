package unnamed

import com.dorlelia.pos.gateways.orders.OrderEditTenderFailureType

/** Why an edited order could not be saved or made ready for tender, with the value that failed. */
data class OrderEditTenderFailure(val type: OrderEditTenderFailureType, val hashable: HashableBase)
