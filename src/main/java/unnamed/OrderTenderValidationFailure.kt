package unnamed

import com.dorlelia.pos.gateways.orders.OrderTenderValidationFailureType
import com.dorlelia.pos.models.sales.SaleInvoice

/** Why an order could not be made ready for tender, with the order and the value that failed. */
data class OrderTenderValidationFailure(
    val type: OrderTenderValidationFailureType,
    val invoice: SaleInvoice,
    val hashable: HashableBase
)
