/*
 * Removes a line item from a cart while its status is OpenForEdit and returns an updated copy. Any
 * other status fails with CartInInvalidState.
 */
package unnamed

import net.elrozo.domain.covaresult.CovaResult

class ItemFilterAction : CommandHandler<DeleteLineItemFromCurrentCartCommand, Cart> {
    override suspend fun handle(s: Cart, o: DeleteLineItemFromCurrentCartCommand): CovaResult<Cart, Any?> {
        val at = o
        if (s.cartStatus !is SaleStatus.OpenForEdit) {
            return CovaResult.Failure(DeleteLineItemFailure.CartInInvalidState)
        }
        val target = at.lineItem
        // Keep every item except the one being removed
        return CovaResult.Success(s.copy(lineItems = s.lineItems.filter { it != target }))
    }
}
