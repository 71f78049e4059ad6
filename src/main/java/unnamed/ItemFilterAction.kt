package unnamed

import net.elrozo.domain.covaresult.CovaResult as Result2

class ItemFilterAction : CommandHandler<DeleteLineItemFromCurrentCartCommand, Cart> {
    override suspend fun handle(s: Cart, o: DeleteLineItemFromCurrentCartCommand): Result2<Cart, Any?> {
        val at = o
        if (s.cartStatus !is SaleStatus.OpenForEdit) {
            return Result2.Failure(DeleteLineItemFailure.CartInInvalidState)
        }
        val target = at.lineItem
        // Keep every item except the one being removed
        return Result2.Success(s.copy(lineItems = s.lineItems.filter { it != target }))
    }
}
