package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The calculated-cart steps of the cart module's order save. Kind 1: once the overridable
 * validations passed, the step answers the calculated cart it was built with.
 */
class CalculatedCartLambda(
    private val calculatedCart: CalculatedCart,
    private val kind: Int,
) : (Any?) -> CovaResult<CalculatedCart, Nothing> {
    override fun invoke(validated: Any?): CovaResult<CalculatedCart, Nothing> = when (kind) {
        1 -> CovaResult.Success(calculatedCart)
        else -> throw IllegalStateException("CalculatedCartLambda kind $kind")
    }
}
