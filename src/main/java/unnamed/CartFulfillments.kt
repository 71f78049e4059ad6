package unnamed

/**
 * How an order is fulfilled: delivered, bought in store, or picked up (shipped to the store). The
 * orders service names them "Delivery", "InStore" and "Pickup" (OrderMapper reads them so,
 * OrderMapper2 writes them back); a cart's fulfilment record gives them by its placeholder, read
 * the way the order receipt reads it (OrderReceiptGenerator2: a delivery with or without an address).
 */
sealed class FulfillmentType {
    object Delivery : FulfillmentType()
    object InStore : FulfillmentType()
    object Pickup : FulfillmentType()
}

/** The delivery kind under the save-as-order page's name. */
typealias DeliveryFulfillmentType = FulfillmentType.Delivery

/**
 * One fulfilment record of a cart saved as an order: the order details written when it was first
 * saved (InvoiceInfo) or the fulfilment recorded when it was saved again (OrderTotals).
 */
class CartFulfillment(@JvmField val placeholder: InvoicePlaceholder, @JvmField val timestamp: OffsetInstant?) {
    val type: FulfillmentType
        get() = when (placeholder) {
            is AddressedParty, is PersonName -> FulfillmentType.Delivery
            is PickupDetails -> FulfillmentType.Pickup
            else -> FulfillmentType.InStore
        }
}

/**
 * The cart's fulfilment records from its meta data, oldest first: the order details' fulfilment,
 * then the one recorded by a later save (a save drops any earlier OrderTotals, so there is at most one).
 * Empty for a cart that was never saved as an order.
 */
val Cart.fulfillments: List<CartFulfillment>
    get() = metaData.filterIsInstance<InvoiceInfo>().mapNotNull { info -> info.placeholder?.let { CartFulfillment(it, info.timestamp) } } +
        metaData.filterIsInstance<OrderTotals>().mapNotNull { edit -> edit.placeholder?.let { CartFulfillment(it, edit.timestamp) } }

object FulfillmentUtils {
    /** The fulfilment in force: the latest record, or null when there is none. */
    @JvmStatic
    fun current(fulfillments: List<CartFulfillment>): CartFulfillment? = fulfillments.lastOrNull()
}
