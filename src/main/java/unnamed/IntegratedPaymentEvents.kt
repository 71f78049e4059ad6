package unnamed

// What IntegratedPaymentGateway.handlePaymentErrors reads and posts on the session bus. Rebuilt
// from that use.

/** A terminal's answer to a payment; its payload is an error event, or what else the terminal sent. */
class PaymentResponse(val payload: Any?)

/** A payment error the terminal reported; posted on the session bus as it came. */
open class PaymentErrorEvent

/** Posted on the session bus after a failed payment, once its void has been started. */
class ConnectionEvent
