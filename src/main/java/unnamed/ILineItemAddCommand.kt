package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Adds a product with the details the add-product dialog collected to the current cart (see
 * AddWithAdditionalDetailsComposedHandler, which CartModule provides as this): the
 * saved cart, or the failure of the step that refused it.
 */
interface ILineItemAddCommand {
    suspend fun handle(request: LineItemRequest): CovaResult<Cart, Any?>
}
