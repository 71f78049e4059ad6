package unnamed

class StateUpdater3 : StateReducer {
    override suspend fun reduce(cart: Cart, input: Any?): Result {
        val state = input as CartReducerState
        // Items may be added only to a completed sale. The state's items are placed before the
        // cart's existing ones.
        if (cart.status !is SaleStatus.Completed) {
            val error = CartItemsError.NoArgState
            return Failure(error)
        }
        val items = cart.items
        val updated = cart.copy(items = state.items + items)
        return Success(updated)
    }
}
