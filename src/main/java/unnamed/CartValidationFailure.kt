package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Why the traceability system refused a cart (TraceabilitySaleValidationHandler's post-sale,
 * sync-sale and void checks): the system's failure and the cart it was checked for.
 */
data class CartValidationFailure(val error: Any?, val cart: Cart)

/** Why the traceability system refused a refund: its failure and the refund's calculation. */
data class CartEventFailure(val failure: Any?, val calculation: RefundCalculation)

/** A refund sent to the traceability system: its calculation when done, or why it was refused. */
typealias CartEventResponse = CovaResult<Any?, CartEventFailure>
