package unnamed

import java.util.UUID

/** Asks to open checkout for the order with [orderId]; [step] is the checkout step to start at. */
class OrderCheckoutEvent(@JvmField val orderId: UUID, @JvmField val step: Int)
