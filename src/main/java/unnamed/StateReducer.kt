package unnamed

class StateReducer : Reducer<Cart, Unit> {
  override suspend fun reduce(
    state: Cart,
    action: Unit
  ): Outcome<Cart, SaleStatusMarker> = when {
    // Checks run in order, so a sale that isn't open reports NotOpen even if it has items or
    // payments.
    state.status !is RecordStatus.Open -> Failure(SaleStatusMarker.NotOpen)
    state.items.isNotEmpty() -> Failure(SaleStatusMarker.HasItems)
    state.payments.isNotEmpty() -> Failure(SaleStatusMarker.HasPayments)
    // Only an open sale with no items or payments drops its customer, selections and tax
    // exemptions.
    state.customer != null ->
      Success(state.copy(
        customer = null,
        selections = state.selections.copy(emptySet(), emptySet()),
        taxExemptions = emptyList()
      ))
    else -> // No change
      Success(state)
  }
}
