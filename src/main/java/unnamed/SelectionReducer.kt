package unnamed

import kotlin.jvm.internal.Ref

class SelectionReducer(
    val stateRef: Ref.ObjectRef<Cart?>,
) : ReducerContract {
    override suspend fun reduce(cart: Cart, input: Any?): Result {
        val command = input as SavePaidOrderCartCommand
        val saved = command.cart
        // The saved cart must have an invoice status and the current cart must be completed.
        // Anything else is ClosedForEdit.
        val outcome: Result = if (saved.status !is InvoiceStatus) {
            Failure(SelectionError.ClosedForEdit)
        } else {
            val status = cart.status
            if (status is SaleStatus.Completed) {
                val current = saved.copy(isCurrentCart = true)
                // The insert command must come first, because the code below reads
                // commands.first() as InsertNewCurrentCartCmd.
                val list = CollectionUtils2.listOf(
                    arrayOf<CartStoreCommand>(
                        InsertNewCurrentCartCmd(current),
                        CartCmd(cart.id)
                    )
                )
                Success(list)
            } else {
                Failure(SelectionError.ClosedForEdit)
            }
        }
        if (outcome is Success) {
            val commands = outcome.value as List<*>
            val first = commands.first()
            val selected = (first as InsertNewCurrentCartCmd).cart
            // The new current cart is exposed through the shared ref for the caller.
            stateRef.element = selected
            return Success(commands)
        }
        if (outcome is Failure) {
            return Failure(outcome.error)
        }
        throw NoWhenBranchMatchedException()
    }
}
