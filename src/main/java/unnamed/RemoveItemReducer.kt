package unnamed

class RemoveItemReducer : StateReducer {
    /**
     * Rejected when the screen is not Ready or nothing is active. Otherwise every offer equal to
     * removal.offer is dropped, duplicates included.
     */
    override suspend fun reduce(state: ScreenState, action: Any?): Any {
        val removal = action as RemoveOfferAction
        return if (state.status is ContentStatus.Ready) {
            if (state.activeItem == null) {
                Rejected(RemoveOfferError.NothingSelected)
            } else {
                // Keep every offer except the removed one.
                NewState(
                    state.copy(
                        offers = state.offers.filterNot { it == removal.offer },
                    ),
                )
            }
        } else {
            Rejected(RemoveOfferError.NotReady)
        }
    }
}
