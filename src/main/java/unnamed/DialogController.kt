package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Updating a line of the current cart from the cart's edit-product dialog
 * (UpdateLineItemOnCurrentCartComposer, as CartModule.provideUpdateLineItemCommand binds it):
 * the recalculated cart, or an UpdateLineItemResult case.
 */
interface DialogController {
    suspend fun handle(command: UpdateLineItemOnCurrentCartCommand): CovaResult<Cart, Any?>
}
