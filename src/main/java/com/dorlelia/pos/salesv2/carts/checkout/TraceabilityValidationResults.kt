package com.dorlelia.pos.salesv2.carts.checkout

/*
 * The traceability check's results as TraceabilitySaleValidationHandler names them (this package's
 * names of the classes in unnamed that the domain wrote for it).
 */

/** Why the traceability system refused a cart. */
typealias CartValidationFailure = unnamed.CartValidationFailure

/** Why the traceability system refused a refund. */
typealias CartEventFailure = unnamed.CartEventFailure

/** A refund sent to the traceability system: its calculation when done, or why it was refused. */
typealias CartEventResponse = unnamed.CartEventResponse
